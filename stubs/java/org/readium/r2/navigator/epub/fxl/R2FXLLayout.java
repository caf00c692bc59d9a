/*
 * Stand-in for org.readium.r2.navigator.epub.fxl.R2FXLLayout of the Readium Kotlin toolkit's
 * navigator (no registry serves it): the zoomable frame around fixed-layout pages. It keeps a scale
 * and a focus point; after a layout change the focus is re-centred.
 */
package org.readium.r2.navigator.epub.fxl;

import android.content.Context;
import android.graphics.PointF;
import android.widget.FrameLayout;

public class R2FXLLayout extends FrameLayout {
    private float scale = 1f;
    private float focusX;
    private float focusY;

    public R2FXLLayout(Context context) {
        super(context);
    }

    /** The point the content is centred on, in view coordinates. */
    public static PointF a(R2FXLLayout layout) {
        return new PointF(layout.focusX, layout.focusY);
    }

    /** Clamps the scale to at least 1 and keeps the focus inside the view. */
    public final void h() {
        scale = Math.max(1f, scale);
        focusX = Math.max(0f, Math.min(focusX, getWidth()));
        focusY = Math.max(0f, Math.min(focusY, getHeight()));
        if (focusX == 0f && focusY == 0f) {
            focusX = getWidth() / 2f;
            focusY = getHeight() / 2f;
        }
    }

    /** Centres the scaled content on (x, y). */
    public final void e(float x, float y) {
        focusX = x;
        focusY = y;
        setPivotX(x);
        setPivotY(y);
        setScaleX(scale);
        setScaleY(scale);
    }
}
