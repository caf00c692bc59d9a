package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.EmptyState, the saved list with nothing in it): the
 * label of its button that opens Today ("Browse Today", ReaderMenuAction 1).
 */
public final class SavedListLabels {
    public static final Cleanup browseToday = new Cleanup(-1471380713, new ReaderMenuAction(1), false);

    private SavedListLabels() {
    }
}
