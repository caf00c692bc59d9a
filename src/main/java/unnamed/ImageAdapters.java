package unnamed;

import android.graphics.drawable.Drawable;

/** Written from its caller (MultiTask kind 8): a drawable as a decoded image (Coil's asImage). */
public final class ImageAdapters {
    private ImageAdapters() {
    }

    public static DecodedImage fromDrawable(Drawable drawable) {
        return new DecodedImage(drawable);
    }
}
