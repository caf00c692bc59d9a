package unnamed;

/** Written from its caller (DocumentLayerNode, kind 9): its cached state, made from its last resolved bounds. */
public final class LazyValueLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final DocumentLayerNode node;

    public LazyValueLambda(int kind, DocumentLayerNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        return new LayerState(node.lastMetrics);
    }
}
