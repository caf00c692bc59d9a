package unnamed;

import android.view.View;

/**
 * Written from its caller (CompositionFactory, below API 29): a graphics layer over the platform's hidden
 * android.view.RenderNode, made through reflection for the host view; the constructor throws where that class or
 * its create method is missing, and the factory then falls back to view layers.
 */
public final class ReflectiveComposition implements CompositionBackend {
    public final Object renderNode;
    public final LayerCanvasHolder canvasHolder;
    public final LayerDrawScope drawScope;

    public ReflectiveComposition(View ownerView, LayerCanvasHolder canvasHolder, LayerDrawScope drawScope) {
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
        try {
            Class<?> type = Class.forName("android.view.RenderNode");
            this.renderNode = type.getMethod("create", String.class, View.class).invoke(null, "Compose", ownerView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        try {
            renderNode.getClass().getMethod("destroy").invoke(renderNode);
        } catch (ReflectiveOperationException ignored) {
            // Older platforms have no destroy; the node goes with its last reference.
        }
    }
}
