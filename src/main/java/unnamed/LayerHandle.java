package unnamed;

/** Written from its caller (DocumentLayerNode): the handle of the layer a node draws into. */
public final class LayerHandle {
    public final CompositionHandle composition;

    public LayerHandle(CompositionHandle composition) {
        this.composition = composition;
    }
}
