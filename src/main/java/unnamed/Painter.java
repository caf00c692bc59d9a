package unnamed;

import android.graphics.Canvas;

/** Compose Painter: something drawn into a given size (Icon draws it), with a size of its own in dp if it has one. */
public abstract class Painter {
    /** Draws into width x height pixels; a specified tint replaces the colours. */
    public abstract void draw(Canvas canvas, float width, float height, long tint);

    /** The natural width and height in dp; NaN when the painter has none. */
    public float intrinsicWidthDp() {
        return Float.NaN;
    }

    public float intrinsicHeightDp() {
        return Float.NaN;
    }
}
