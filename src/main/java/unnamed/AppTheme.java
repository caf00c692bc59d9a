package unnamed;

/** Base of the theme's fixed size defaults (DefaultSize): one size value. */
public abstract class AppTheme {
    public final int size;

    protected AppTheme(int size) {
        this.size = size;
    }

    /** Material icon: the document icon. */
    public static VectorIcon documentIcon() {
        return PlaceholderIcons.get("Filled.Description");
    }

    /** The text classifier's menu (ComposeContentLambda kind 19): the classification's item, its label over the range, enabled while the field is active. */
    public static void applyTheme(ContentTarget target, android.content.Context context, boolean active, String label, long range) {
        target.add(label, range, active);
    }

    /**
     * Snapshot.withoutReadObservation's steps as RoomQueryTask kind 3 calls them (see MapStateStore): the thread's
     * snapshot, made current without read observation, then restored with its read observer.
     */
    public static MapStateTransaction beginTransaction() {
        return MapStateStore.current();
    }

    public static MapStateTransaction snapshot(MapStateTransaction current) {
        return MapStateStore.enter(current);
    }

    public static void endTransaction(MapStateTransaction previous, MapStateTransaction entered, CacheKey observer) {
        MapStateStore.restore(previous, entered, null);
    }
}
