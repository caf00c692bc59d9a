/*
 * Routes each Compose-style paint setter straight to the android.graphics.Paint that implementers
 * return from asAndroidPaint.
 */
package unnamed;

/** Compose graphics Paint over an android.graphics.Paint. style 0 fills, 1 strokes. */
public interface PaintHandle {
    android.graphics.Paint asAndroidPaint();

    default void setColor(long color) {
        // The packed Compose colour is turned into an ARGB int for the native paint.
        asAndroidPaint().setColor(ColorValue.toArgb(color));
    }

    default void setStrokeWidth(float width) {
        asAndroidPaint().setStrokeWidth(width);
    }

    default void setStyle(int style) {
        // Only 1 selects STROKE; any other value, not just 0, gives FILL.
        asAndroidPaint().setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }
}
