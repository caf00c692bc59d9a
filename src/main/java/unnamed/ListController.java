package unnamed;

/** Written from its callers (MultiStepLambda kind 2; Compose's LazyListState as a list scrolls to an item): the first visible item, as a state. */
public final class ListController {
    public final MutableState2 firstVisibleIndex = DefaultValueFactory.mutableStateOf(0);

    /** Moves the list so the item at index comes first; a negative index goes to the top. */
    public void scrollToItem(int index) {
        firstVisibleIndex.setValue(Math.max(0, index));
    }
}
