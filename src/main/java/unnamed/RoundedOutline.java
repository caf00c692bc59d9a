package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Compose Outline.Rounded: a rectangle with round corners. cornerRadius packs the x and y radius
 * as float bits (high, low); path is set only when the corners differ, and is null here.
 */
public final class RoundedOutline extends ShapeOutline {
    public final RoundRect roundRect;
    public final PathWrapper path = null;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public RectBox getBounds() {
        return new RectBox(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawRoundRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom, roundRect.radiusX(), roundRect.radiusY(), paint);
    }

    @Override
    public void clip(Canvas canvas) {
        Path clip = new Path();
        clip.addRoundRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom, roundRect.radiusX(), roundRect.radiusY(), Path.Direction.CW);
        canvas.clipPath(clip);
    }

    /** Compose RoundRect with the same radius at every corner. */
    public static final class RoundRect {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;
        public final long cornerRadius;

        public RoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.cornerRadius = Size.of(radiusX, radiusY);
        }

        public float radiusX() {
            return Float.intBitsToFloat((int) (cornerRadius >> 32));
        }

        public float radiusY() {
            return Float.intBitsToFloat((int) cornerRadius);
        }
    }
}
