package unnamed;

/**
 * The icons of KneeNavigation's pubmed and deep_reads tabs (Icons.Outlined.Search and
 * Icons.Outlined.Book), as placeholders (PlaceholderIcons: one solid shape each).
 */
public final class TabIcons {
    private TabIcons() {
    }

    public static VectorIcon pubmed() {
        return PlaceholderIcons.get("Outlined.Search");
    }

    public static VectorIcon deepReads() {
        return PlaceholderIcons.get("Outlined.Book");
    }
}
