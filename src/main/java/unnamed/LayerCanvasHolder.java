package unnamed;

import android.graphics.Canvas;

/** Written from its caller (CompositionFactory): Compose's CanvasHolder, the canvas a layer records into. */
public final class LayerCanvasHolder {
    public Canvas canvas = new Canvas();
}
