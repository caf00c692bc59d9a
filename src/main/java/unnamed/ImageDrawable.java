package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Coil's ImageDrawable: a Drawable over an image that is neither a bitmap nor a drawable; it has
 * the image's size and draws the image scaled to its bounds.
 */
public final class ImageDrawable extends Drawable {
    private final ImageSource image;

    public ImageDrawable(ImageSource image) {
        this.image = image;
    }

    @Override
    public void draw(Canvas canvas) {
        int width = image.b(), height = image.a();
        android.graphics.Rect bounds = getBounds();
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        if (width > 0 && height > 0) {
            canvas.scale(bounds.width() / (float) width, bounds.height() / (float) height);
        }
        image.e(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.b();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.a();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
