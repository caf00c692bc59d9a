/*
 * Lays out children in rows from left to right, starting a new row when the next child would pass
 * the width bound that v01.h reads from the constraints. b measures each child and builds the
 * current row in local lists and mutable int holders. It calls wrapLine whenever a child does not
 * fit and once more at the end. wrapLine works on those same holders, so the running totals carry
 * across rows. The final size and a LineLayout go to scope.z0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowLayoutMeasurePolicy implements yg4, lb2 {
    public final float horizontalSpacing;
    public final float verticalSpacing;

    public FlowLayoutMeasurePolicy(float horizontalSpacing, float verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Closes the current row: vertical spacing goes before every row but the first, then the row's
     * top and height are recorded, the widest width is kept, and the row holders are cleared.
     * Example: rows 20 and 30 high, with scope.q0 giving a spacing of 8, get tops 0 and 28 and a
     * total height of 58.
     */
    public static final void wrapLine(
            ArrayList lines,
            q96 totalHeight,
            ah4 scope,
            float spacing,
            ArrayList currentRow,
            ArrayList lineHeights,
            q96 rowHeight,
            ArrayList lineTops,
            q96 maxLineWidth,
            q96 rowWidth
    ) {
        if (!lines.isEmpty()) {
            int lineBottom = totalHeight.l;
            int vSpacingPx = scope.q0(spacing);

            totalHeight.l = lineBottom + vSpacingPx;
        }

        List row = fr0.s1(currentRow);
        lines.add(0, row);

        lineHeights.add(Integer.valueOf(rowHeight.l));
        lineTops.add(Integer.valueOf(totalHeight.l));

        totalHeight.l += rowHeight.l;

        maxLineWidth.l = Math.max(maxLineWidth.l, rowWidth.l);

        currentRow.clear();
        rowWidth.l = 0;
        rowHeight.l = 0;
    }

    /**
     * Each child is measured once with the incoming constraints. A child wider than the bound
     * still gets a row to itself, because the wrap test runs only when the row already has
     * children.
     */
    @Override
    public zg4 b(ah4 scope, List measurables, long constraints) {
        ArrayList lines = new ArrayList();
        ArrayList lineHeights = new ArrayList();
        ArrayList lineTops = new ArrayList();
        q96 maxLineWidth = new q96();
        q96 totalHeight = new q96();
        ArrayList currentRow = new ArrayList();
        q96 currentRowWidth = new q96();
        q96 currentRowHeight = new q96();

        int measurableCount = measurables.size();
        for (int index = 0; index < measurableCount; index++) {
            sl5 placeable = ((tg4) measurables.get(index)).x(constraints);

            if (!currentRow.isEmpty()) {
                int hSpacingPx = scope.q0(this.horizontalSpacing);

                // Example with a spacing of 8, a bound of 100 and children 40, 40 and 30 wide: the
                // second child fits (8+40+40=88), but the third needs 8+88+30=126, so it starts a
                // new row 30 wide.
                if (hSpacingPx + currentRowWidth.l + placeable.l > v01.h(constraints)) {
                    wrapLine(
                            lines,
                            totalHeight,
                            scope,
                            verticalSpacing,
                            currentRow,
                            lineHeights,
                            currentRowHeight,
                            lineTops,
                            maxLineWidth,
                            currentRowWidth
                    );
                }
            }

            // This is checked again after a possible wrap, so a child that opens a new row gets no
            // leading spacing.
            if (!currentRow.isEmpty()) {
                int hSpacingPx = scope.q0(this.horizontalSpacing);
                currentRowWidth.l += hSpacingPx;
            }

            currentRow.add(placeable);

            currentRowWidth.l += placeable.l;
            currentRowHeight.l = Math.max(currentRowHeight.l, placeable.m);
        }

        // The last row never reaches the wrap test, so it is closed here. With no children, the
        // size comes only from the constraints.
        if (!currentRow.isEmpty()) {
            wrapLine(
                    lines,
                    totalHeight,
                    scope,
                    verticalSpacing,
                    currentRow,
                    lineHeights,
                    currentRowHeight,
                    lineTops,
                    maxLineWidth,
                    currentRowWidth
            );
        }

        // Math.max keeps the size at least the values v01.j and v01.i read from the constraints.
        int finalWidth = Math.max(maxLineWidth.l, v01.j(constraints));
        int finalHeight = Math.max(totalHeight.l, v01.i(constraints));

        zg4 result = scope.z0(
                finalWidth,
                finalHeight,
                fw1.l,
                new LineLayout(
                        lines,
                        scope,
                        horizontalSpacing,
                        finalWidth,
                        lineTops
                )
        );

        return result;
    }
}
