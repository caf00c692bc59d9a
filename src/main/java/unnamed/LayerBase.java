package unnamed;

/** Written from its caller (DocumentLayerNode): a modifier node whose scope resolves to its cached state (ScopeContext.resolve). */
public abstract class LayerBase extends ModifierNodeBase {
    public abstract LayerState getCached();

    public Object resolve() {
        return getCached();
    }
}
