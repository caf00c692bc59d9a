package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Coil's DrawableImage: an image that is a drawable (a), sized by its intrinsic size (at least 1
 * pixel) and drawn into those bounds.
 */
public final class DrawableSource implements ImageSource {
    public final Drawable a;

    public DrawableSource(Drawable drawable) {
        this.a = drawable;
    }

    @Override
    public int a() {
        return Math.max(1, a.getIntrinsicHeight());
    }

    @Override
    public int b() {
        return Math.max(1, a.getIntrinsicWidth());
    }

    @Override
    public void e(Canvas canvas) {
        a.setBounds(0, 0, b(), a());
        a.draw(canvas);
    }

    /** A drawable keeps state of its own (bounds, callbacks), so it is not shared. */
    @Override
    public boolean isShareable() {
        return false;
    }
}
