/*
 * Composable callback that draws an icon with its captured key, name, modifier, long value and
 * flags each time the composer invokes it.
 */
package unnamed;

public final class CallbackLambda implements Lambda2 {

    public final VectorIcon key;
    public final String name;
    public final Modifier2 target;
    public final long timeoutMillis;
    public final int flags;

    public CallbackLambda(VectorIcon key, String name, Modifier2 target, long timeoutMillis, int flags) {
        this.key = key;
        this.name = name;
        this.target = target;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object other) {
        UiComposer composer = (UiComposer)receiver;
        ((Integer)other).getClass();

        // The second argument is only null-checked; the changed flags come from the captured value
        // with bit 0 set, not from the caller.
        int flags = ChangedFlags.update(this.flags | 1);
        Icon2.draw(this.key, this.name, this.target, this.timeoutMillis, composer, flags);
        return UnitObject.INSTANCE;
    }
}
