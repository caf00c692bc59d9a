package unnamed;

/**
 * Written from its caller (QueryObserver kind 12): the two flags a layout invalidation raises together. toKey
 * (ChapterScaffold) is the chapter page's background colour for a reader theme, the screen's container colour.
 */
public final class LayoutState {
    public static long toKey(String theme) {
        switch (theme == null ? "system" : theme) {
            case "night":
                return ColorValue.fromArgb(0xFF1C1C1E);
            case "paper":
                return ColorValue.fromArgb(0xFFF6EFDF);
            case "comfort":
                return ColorValue.fromArgb(0xFFE6EFE1);
            default:
                return ColorValue.UNSPECIFIED;
        }
    }

    public boolean needsRedraw;
    public boolean enabled;
}
