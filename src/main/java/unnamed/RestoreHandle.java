package unnamed;

/**
 * Written from its callers (ChapterFavoritesStore, BackupRestorer): a prepared chapter-favourites
 * restore, the number of chapters it adds and its staged state.
 */
public final class RestoreHandle {
    public final int added;
    public final RestoreState state;

    public RestoreHandle(int added, RestoreState state) {
        this.added = added;
        this.state = state;
    }
}
