package unnamed;

/** Written from its caller (DocumentLayerNode): gives an element's bounds (a RectBox), or null when it has none now. */
public interface LayoutProvider {
    Object provide(Element element);
}
