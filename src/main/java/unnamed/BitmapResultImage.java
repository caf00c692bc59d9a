package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Coil's BitmapImage: a decoded bitmap as a result image.
 */
public final class BitmapResultImage implements ResultImage {
    public final Bitmap bitmap;

    public BitmapResultImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
