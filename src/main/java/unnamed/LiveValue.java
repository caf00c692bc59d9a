package unnamed;

/**
 * Written from its caller (TaskDispatcher kind 2): an observed value replaced by update (the key may name the field; null
 * is the whole value). It is a state: a composition that reads it is composed again when it changes (Today's date list).
 */
public final class LiveValue {
    private final CollectedState state = new CollectedState(null);

    public Object getValue() {
        return state.getValue();
    }

    public void update(Object key, Object newValue) {
        state.setValue(newValue);
    }
}
