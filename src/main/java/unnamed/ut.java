package unnamed;

import android.graphics.Path;

/**
 * VectorPathBuilder under its compiled names: a the path; g close, h curveTo, i curveToRelative,
 * k horizontalLineTo, l horizontalLineToRelative, m lineTo, n lineToRelative, o moveTo,
 * q reflectiveCurveTo, r reflectiveCurveToRelative, t verticalLineTo, u verticalLineToRelative.
 */
public final class ut extends VectorPathBuilder {
    public final Path a = nodes;

    public ut(int capacity) {
        super(capacity);
    }

    public void g() { close(); }
    public void h(float x1, float y1, float x2, float y2, float x3, float y3) { curveTo(x1, y1, x2, y2, x3, y3); }
    public void i(float x1, float y1, float x2, float y2, float x3, float y3) { curveToRelative(x1, y1, x2, y2, x3, y3); }
    public void k(float px) { horizontalLineTo(px); }
    public void l(float dx) { horizontalLineToRelative(dx); }
    public void m(float px, float py) { lineTo(px, py); }
    public void n(float dx, float dy) { lineToRelative(dx, dy); }
    public void o(float px, float py) { moveTo(px, py); }
    public void q(float x2, float y2, float x3, float y3) { reflectiveCurveTo(x2, y2, x3, y3); }
    public void r(float x2, float y2, float x3, float y3) { reflectiveCurveToRelative(x2, y2, x3, y3); }
    public void t(float py) { verticalLineTo(py); }
    public void u(float dy) { verticalLineToRelative(dy); }
}
