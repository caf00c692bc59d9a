package unnamed;

/**
 * Written from its callers (DispatchLambda case 28 and default): measures lazy grid cells: the
 * constraints of an item starting at a cell offset and covering span cells, from the cells' widths.
 */
public final class SpanMeasurer {
    public final SpanLayout layout;
    private final int[] cellWidths;
    private final int spacing;

    public SpanMeasurer(SpanLayout layout, int[] cellWidths, int spacing) {
        this.layout = layout;
        this.cellWidths = cellWidths;
        this.spacing = spacing;
    }

    /** Fixed-width constraints covering span cells from offset, with the spacing between them. */
    public long measure(int offset, int span) {
        int width = 0;
        for (int i = offset; i < offset + span && i < cellWidths.length; i++) {
            width += cellWidths[i];
        }
        width += Math.max(0, span - 1) * spacing;
        return Constraints.of(width, width, 0, Constraints.INFINITY);
    }
}
