/*
 * ScrollHost that also receives nested scroll deltas from a NestedScrollView, with consumed
 * amounts reported through the array.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollCallback extends ScrollHost {
    void onNestedScroll(NestedScrollView target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
