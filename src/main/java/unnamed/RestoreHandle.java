package unnamed;

/**
 * Written from its callers (ChapterFavoritesStore.beginRestore and the steps that take it back):
 * a staged chapter-favorites restore, with the number of chapters it adds and its state.
 * BackupRestorer names the same handle FavoriteRestore.
 */
public final class RestoreHandle {
    public final int added;
    public final RestoreState state;

    public RestoreHandle(int added, RestoreState state) {
        this.added = added;
        this.state = state;
    }
}
