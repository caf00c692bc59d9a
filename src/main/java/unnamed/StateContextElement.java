/*
 * A keyed context element carrying one StateValue; lookup, removal and combining are delegated to
 * LayoutKt, and every instance reports the same static KEY.
 */
package unnamed;

public final class StateContextElement implements Keyed {
    public static final CompatApi KEY = new CompatApi(27);

    public final StateValue state;

    public StateContextElement(StateValue state) {
        super();
        this.state = state;
    }

    @Override
    public final TaskContext minusKey(ElementKey key) {
        return LayoutKt.minusKey(this, key);
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return LayoutKt.plus(this, context);
    }

    @Override
    public final Keyed get(ElementKey key) {
        return LayoutKt.get(this, key);
    }

    @Override
    public final ElementKey getKey() {
        return StateContextElement.KEY;
    }

    @Override
    public final Object fold(Action2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
