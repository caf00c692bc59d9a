package unnamed;

/** Written from its caller (CompositionFactory): Compose's CanvasDrawScope that a layer draws its content through; the size drawn in, packed. */
public final class LayerDrawScope {
    public long size;
}
