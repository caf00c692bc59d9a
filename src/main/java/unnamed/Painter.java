package unnamed;

import android.graphics.Canvas;

/** Compose Painter: something drawn into a given size (Icon draws it), with a size of its own in dp if it has one. */
public abstract class Painter {
    /**
     * Draws into width x height pixels; a specified tint replaces the colours. A painter that does not
     * draw here itself is drawn through Compose's hooks: the tint as its colour filter, then onDraw.
     */
    public void draw(Canvas canvas, float width, float height, long tint) {
        if (tint != ColorValue.UNSPECIFIED && tint != 0L) {
            applyColorFilter(new ColorFilterHolder(new android.graphics.PorterDuffColorFilter(ColorValue.toArgb(tint), android.graphics.PorterDuff.Mode.SRC_IN)));
        }
        onDraw(new DrawScope(new NativeCanvasWrapper(canvas), Size.of(width, height)));
    }

    /** Compose Painter.applyAlpha: true when the painter applies the alpha itself. */
    public boolean applyAlpha(float alpha) {
        return false;
    }

    /** Compose Painter.applyColorFilter: true when the painter applies the filter itself. */
    public boolean applyColorFilter(ColorFilterHolder colorFilter) {
        return false;
    }

    public void applyLayoutDirection(LayoutDirection layoutDirection) {
    }

    /** Compose Painter.intrinsicSize (a packed Size): Size.UNSPECIFIED when it has none. */
    public long getIntrinsicSize() {
        return Size.UNSPECIFIED;
    }

    protected void onDraw(DrawScope drawScope) {
    }

    /** The natural width and height in dp; NaN when the painter has none. */
    public float intrinsicWidthDp() {
        return Float.NaN;
    }

    public float intrinsicHeightDp() {
        return Float.NaN;
    }
}
