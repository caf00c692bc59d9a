/*
 * Global layout listener that reacts only when an R2FXLLayout's bounds change. Each callback saves
 * the new left, top, right and bottom, and returns early if all four match the previous values.
 * Otherwise it calls h() and then passes the point from R2FXLLayout.a to e.
 */
package unnamed;

import android.graphics.PointF;
import android.view.ViewTreeObserver;

import org.readium.r2.navigator.epub.fxl.R2FXLLayout;

public final class FxlLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Saved bounds start at zero, so the first callback runs the update unless the layout sits at
     * 0,0,0,0.
     */
    public int lastBottom;
    public int lastLeft;
    public int lastRight;
    public int lastTop;
    public final R2FXLLayout layout;

    public FxlLayoutListener(R2FXLLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        int previousLeft = this.lastLeft;
        int previousTop = this.lastTop;
        int previousRight = this.lastRight;
        int previousBottom = this.lastBottom;
        // Bounds are stored before the comparison, so each change triggers the update only once.
        this.lastLeft = this.layout.getLeft();
        this.lastTop = this.layout.getTop();
        this.lastRight = this.layout.getRight();
        this.lastBottom = this.layout.getBottom();
        if (previousLeft == this.lastLeft && previousTop == this.lastTop && previousRight == this.lastRight && previousBottom == this.lastBottom) {
            return;
        }
        this.layout.h();
        PointF point = R2FXLLayout.a(this.layout);
        this.layout.e(point.x, point.y);
    }
}
