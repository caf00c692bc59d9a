package unnamed;

import android.graphics.drawable.Drawable;

/** Accompanist's Drawable.intrinsicSize: its intrinsic width and height as a Size, UNSPECIFIED when it has none. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static long intrinsicSize(Drawable drawable) {
        int width = drawable.getIntrinsicWidth(), height = drawable.getIntrinsicHeight();
        return width >= 0 && height >= 0 ? Size.of(width, height) : Size.UNSPECIFIED;
    }
}
