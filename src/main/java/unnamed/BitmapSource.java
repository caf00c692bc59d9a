package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Coil's BitmapImage: an image that is a bitmap (a), drawn at the canvas origin. */
public final class BitmapSource implements ImageSource {
    public final Bitmap a;

    public BitmapSource(Bitmap bitmap) {
        this.a = bitmap;
    }

    @Override
    public int a() {
        return a.getHeight();
    }

    @Override
    public int b() {
        return a.getWidth();
    }

    @Override
    public void e(Canvas canvas) {
        canvas.drawBitmap(a, 0f, 0f, null);
    }

    /** A bitmap may be shared between requests. */
    @Override
    public boolean isShareable() {
        return true;
    }
}
