package unnamed;

import android.graphics.RenderNode;

/** Written from its caller (CompositionFactory, API 29 and up): a graphics layer recorded in a RenderNode. */
public final class ModernComposition implements CompositionBackend {
    public final RenderNode renderNode = new RenderNode("graphicsLayer");

    @Override
    public void close() {
        renderNode.discardDisplayList();
    }
}
