package unnamed;

/** Written from its caller (TaskDispatcher kind 2): an observed value replaced by update (the key may name the field; null is the whole value). */
public final class LiveValue {
    public volatile Object value;

    public void update(Object key, Object newValue) {
        this.value = newValue;
    }
}
