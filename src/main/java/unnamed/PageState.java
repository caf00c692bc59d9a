package unnamed;

/**
 * Written from its callers (ChapterPageContent, ChapterScaffold): the chapter page's look,
 * its reader theme ("system", "paper", "comfort" or "night", as LivingReferenceReaderSettings keeps it).
 * dividerColor is the colour of the line between the side panel and the page in that theme; value is the theme
 * under the name ChapterScaffold reads it by (LayoutState.toKey gives its page colour).
 */
public class PageState {
    public final String theme;
    public final String value;

    public PageState(String theme) {
        this.theme = theme;
        this.value = theme;
    }

    public static long dividerColor(String theme) {
        switch (theme == null ? "system" : theme) {
            case "night":
                return ColorValue.fromArgb(0xFF3A3A3C);
            case "paper":
                return ColorValue.fromArgb(0xFFD9CFB8);
            case "comfort":
                return ColorValue.fromArgb(0xFFC9D6C3);
            default:
                return ColorValue.fromArgb(0xFFE0E0E0);
        }
    }
}
