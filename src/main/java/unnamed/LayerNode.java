package unnamed;

/** Written from its caller (DocumentLayerNode): a node that resolves an element's bounds and keeps a cached state. */
public interface LayerNode {
    LayerState getCached();

    long getValue(Element element);

    RectBox resolveMetrics(Element element);
}
