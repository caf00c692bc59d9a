package unnamed;

/** Written from its caller (DispatchTask2 kind 1): the item an ItemController's handler takes, and the value it carries. */
public final class ItemValue {
    public final Object value;

    public ItemValue(Object value) {
        this.value = value;
    }
}
