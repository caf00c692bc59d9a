package unnamed;

import android.graphics.Canvas;

/** Compose's EmptyCanvas: a platform canvas with nothing behind it, shared. */
public final class CanvasConstants {
    public static final Canvas sharedCanvas = new Canvas();

    private CanvasConstants() {
    }
}
