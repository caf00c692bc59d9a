/*
 * A zero-argument function reference bound to System.currentTimeMillis; invoke returns the current
 * wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements Supplier {
    /**
     * Shared instance; the descriptor ()J names a no-argument method that returns long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, java.lang.System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
