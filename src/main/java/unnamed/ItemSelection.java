package unnamed;

/** Written from its callers (LambdaDispatcher2 cases 4 and 7): the selected item and the cursor range in it (a packed SelectionRange). */
public final class ItemSelection {
    public final SelectableItem item;
    public final long cursor;

    public ItemSelection(SelectableItem item, long cursor) {
        this.item = item;
        this.cursor = cursor;
    }
}
