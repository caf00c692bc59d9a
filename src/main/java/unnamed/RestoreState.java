package unnamed;

/**
 * One staged restore of ChapterFavoritesStore: its token, the staged write, the favorite sets
 * before (restoredSets) and after validation (validatedSets), and whether it was finished.
 */
public final class RestoreState {
    public Object token;
    public Object staged;
    public Object restoredSets;
    public Object validatedSets;
    public boolean done;
}
