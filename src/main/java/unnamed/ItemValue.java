package unnamed;

/** Written from its caller (DispatchTask2 kind 1): an item an ItemController's handler takes. */
public interface ItemValue {
}
