package unnamed;

import android.graphics.Paint;

/** Written from its caller (MultiTask kind 8): the paint a decoded bitmap is redrawn with when rotated or flipped. */
public final class BitmapPaints {
    public static final Paint DEFAULT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private BitmapPaints() {
    }
}
