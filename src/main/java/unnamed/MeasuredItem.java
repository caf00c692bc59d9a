/*
 * Holds one measured item of a lazy grid with everything it was built from. Its two main-axis
 * sizes are worked out once, in the constructor, from its placeables and its spacing, and stay
 * fixed after that.
 */
package unnamed;

import java.util.List;

/**
 * Written from its caller (LazyItemMeasurer): Compose's LazyGridMeasuredItem, one measured item of a lazy grid; its
 * main-axis size is its tallest placeable, and with the spacing after it the room it takes in its line.
 */
public final class MeasuredItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final int mainAxisSpacing;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final List<RunMetrics> placeables;
    public final long visualOffset;
    public final Object contentType;
    public final Object animator;
    /**
     * The constraints the placeables were measured with, kept along with the item.
     */
    public final long constraints;
    public final int lane;
    public final int span;
    public final int mainAxisSize;
    public final int mainAxisSizeWithSpacings;

    public MeasuredItem(int index, Object key, int crossAxisSize, int mainAxisSpacing, LayoutDirection layoutDirection,
                        int beforeContentPadding, int afterContentPadding, List<RunMetrics> placeables, long visualOffset,
                        Object contentType, Object animator, long constraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisSpacing = mainAxisSpacing;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        this.lane = lane;
        this.span = span;
        // The main-axis size is the largest placeable height, and 0 when the item has no
        // placeables, since size starts at 0.
        int size = 0;
        for (RunMetrics placeable : placeables) {
            size = Math.max(size, placeable.height);
        }
        this.mainAxisSize = size;
        // Clamped at zero so a negative spacing can't make the room negative: size 40 with spacing
        // 8 gives 48, and with spacing -60 it gives 0.
        this.mainAxisSizeWithSpacings = Math.max(0, size + mainAxisSpacing);
    }
}
