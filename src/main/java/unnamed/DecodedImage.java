package unnamed;

import android.graphics.drawable.Drawable;

/** Written from its caller (MultiTask kind 8): a decoded image as the drawable that shows it (Coil's DrawableImage). */
public final class DecodedImage implements ResultImage {
    public final Drawable drawable;

    public DecodedImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
