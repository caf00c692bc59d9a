package unnamed;

/** Written from its callers: produces a value on demand (FlowCollectorTask, LazyValue2, DispatchTask2, ContentSlot); as a kotlin Function0 it can feed lazy(), and callers that take it as a NoArgAction get it. */
public interface ValueProducer extends NoArgAction {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
