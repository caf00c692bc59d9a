package unnamed;

/**
 * Written from its caller (MonthGridContent, which made it as ColumnDefaults, the tree's column arrangements): the
 * year grid's GridCells.Fixed(3), three years to a row.
 */
public final class YearGridCells implements GridCellsSpec {
    public final int count = 3;
}
