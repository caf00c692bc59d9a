/*
 * Turns SVG-like path commands into one Android Path. It tracks the current point, the start of
 * the current subpath and the last curve's second control point. Relative commands are offsets
 * from the current point, which starts at (0, 0) before any move.
 */
package unnamed;

import android.graphics.Path;

/**
 * Compose PathBuilder: the SVG-like path commands of a vector icon, absolute and relative, drawn
 * straight into an android.graphics.Path (nodes). Reflective curves mirror the last control point.
 */
public class VectorPathBuilder {
    public final Path nodes = new Path();
    /**
     * x and y are the current point, startX and startY the last moveTo target, and ctrlX and ctrlY
     * the previous curve's second control point.
     */
    private float x, y, startX, startY, ctrlX, ctrlY;
    /**
     * Is true only right after curveTo, so a reflective curve mirrors a control point only when it
     * directly follows a curve.
     */
    private boolean lastWasCurve;

    public VectorPathBuilder(int capacity) {
    }

    /**
     * Every command ends here, so the current point and the curve flag always describe the last
     * command.
     */
    private VectorPathBuilder point(float px, float py, boolean curve) {
        x = px;
        y = py;
        lastWasCurve = curve;
        return this;
    }

    public VectorPathBuilder moveTo(float px, float py) {
        nodes.moveTo(px, py);
        startX = px;
        startY = py;
        return point(px, py, false);
    }

    /**
     * After moveTo(2, 3), moveToRelative(1, 0) moves to (3, 3).
     */
    public VectorPathBuilder moveToRelative(float dx, float dy) {
        return moveTo(x + dx, y + dy);
    }

    public VectorPathBuilder lineTo(float px, float py) {
        nodes.lineTo(px, py);
        return point(px, py, false);
    }

    public VectorPathBuilder lineToRelative(float dx, float dy) {
        return lineTo(x + dx, y + dy);
    }

    public VectorPathBuilder horizontalLineTo(float px) {
        return lineTo(px, y);
    }

    public VectorPathBuilder horizontalLineToRelative(float dx) {
        return lineTo(x + dx, y);
    }

    public VectorPathBuilder verticalLineTo(float py) {
        return lineTo(x, py);
    }

    public VectorPathBuilder verticalLineToRelative(float dy) {
        return lineTo(x, y + dy);
    }

    /**
     * Keeps the second control point so that a following reflective curve can mirror it.
     */
    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.cubicTo(x1, y1, x2, y2, x3, y3);
        ctrlX = x2;
        ctrlY = y2;
        return point(x3, y3, true);
    }

    public VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    /** A curve whose first control point mirrors the previous curve's second one (or is the current point). */
    public VectorPathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        // If the last curve ended at (4, 4) with its second control point at (3, 2), the new first
        // control point is (5, 6).
        float x1 = lastWasCurve ? 2 * x - ctrlX : x;
        float y1 = lastWasCurve ? 2 * y - ctrlY : y;
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public VectorPathBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        return reflectiveCurveTo(x + dx2, y + dy2, x + dx3, y + dy3);
    }

    /**
     * Moves the current point back to the subpath's start, so relative commands after close are
     * measured from that start.
     */
    public VectorPathBuilder close() {
        nodes.close();
        return point(startX, startY, false);
    }
}
