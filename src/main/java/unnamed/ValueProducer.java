package unnamed;

/** Written from its callers: produces a value on demand (FlowCollectorTask, LazyValue2, DispatchTask2, ContentSlot); as a kotlin Function0 it can feed lazy(). */
public interface ValueProducer extends kotlin.jvm.functions.Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
