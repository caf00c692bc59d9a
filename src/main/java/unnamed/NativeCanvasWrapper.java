package unnamed;

import android.graphics.Canvas;

/** Compose AndroidCanvas: a DrawCanvas over a platform canvas (nativeCanvas). */
public final class NativeCanvasWrapper implements DrawCanvas {
    public final Canvas nativeCanvas;

    public NativeCanvasWrapper(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    @Override
    public Canvas getNativeCanvas() {
        return nativeCanvas;
    }
}
