package unnamed;

/** Compose GraphicsLayer: the layer a node draws into; nodes here draw straight to the canvas. */
public final class GraphicsLayerRef {
}
