package unnamed;

/** Written from its callers (DocumentLayerNode, LazyValueLambda 9): the data a layer node resolves, its bounds when it was made. */
public final class LayerState extends DataResult {
    public final RectBox bounds;

    public LayerState(RectBox bounds) {
        this.bounds = bounds;
    }
}
