package unnamed;

/**
 * Written from its caller (MultiKeyComparator kind 0): an item placed by a primary key, then by the span it covers,
 * from tertiary() - offset up to tertiary(); items whose spans meet are ordered by secondary().
 */
public abstract class RankedItem {
    public final float offset;

    protected RankedItem(float offset) {
        this.offset = offset;
    }

    public abstract float primary();

    public abstract float secondary();

    public abstract float tertiary();
}
