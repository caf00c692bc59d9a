package unnamed;

/** Written from its callers: produces a value on demand (FlowCollectorTask, LazyValue2, DispatchProducer, ContentSlot); as a kotlin Function0 it can feed lazy(), and callers that take it as a NoArgAction or an ah2 (ReadingSettingsPanel's reset button, DispatchProducer 21) get it. */
public interface ValueProducer extends NoArgAction, ah2 {
    Object produce();

    @Override
    default Object a() {
        return produce();
    }

    @Override
    default Object invoke() {
        return produce();
    }
}
