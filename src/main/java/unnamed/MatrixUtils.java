/*
 * Builds the matrix that maps a descendant view's local coordinates into a CoordinatorLayout's
 * coordinates. It recurses up the parent chain, prepending each view's offset, scroll and
 * transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {
    public static final ThreadLocal matrixPool = new ThreadLocal<>();
    public static final ThreadLocal rectPool = new ThreadLocal<>();

    public static void getDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent viewParent = descendant.getParent();
        if ((viewParent instanceof View) && viewParent != parent) {
            View view = (View) viewParent;
            // Ancestors are handled first, so each step prepends inward. For example, a descendant
            // at left 10 inside a parent scrolled by 5 maps local x 0 to 5.
            getDescendantMatrix(parent, view, out);
            out.preTranslate(-view.getScrollX(), -view.getScrollY());
        }
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        // Identity matrices are skipped. A non-identity view matrix is applied after that view's
        // offset.
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }
}
