package unnamed;

/** Written from its caller (MonthGridContent): Compose's LazyGridState; the grid's scroll position, and the item it first shows. */
public final class GridScrollState extends ScrollState {
    public final int firstVisibleItemIndex;
    public boolean positioned;

    public GridScrollState(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }
}
