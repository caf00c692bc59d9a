package unnamed;

/** Written from its callers: produces a value on demand (FlowCollectorTask, LazyValue2, DispatchTask2, ContentSlot). */
public interface ValueProducer {
    Object produce();
}
