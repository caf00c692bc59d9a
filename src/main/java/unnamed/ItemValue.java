package unnamed;

/** Written from its caller (DispatchProducer kind 1): an item an ItemController's handler takes. */
public interface ItemValue {
}
