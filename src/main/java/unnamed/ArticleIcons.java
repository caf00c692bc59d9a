package unnamed;

/**
 * Material icons of the article actions (Icons.Filled.Bookmark, Icons.Filled.Flag, Icons.Outlined.BookmarkAdd,
 * Icons.Outlined.BookmarkRemove, Icons.Outlined.Description, Icons.Filled.Star, Icons.Outlined.StarBorder,
 * Icons.Filled.Refresh, Icons.Filled.Search, Icons.Filled.FilterList, Icons.Filled.FlashOn), as placeholders
 * (PlaceholderIcons: one solid shape each). Their callers name them MapCapacity.emptyPainter, ErrorCombiner.filledIcon,
 * CharUtil.removeIcon, IconFactory.saveIcon, ComposableUtils/CharUtils.bookmarkFilled, v63.y; jo3.q and
 * CursorUtils.saveIcon for the star.
 */
public final class ArticleIcons {
    private ArticleIcons() {
    }

    public static VectorIcon bookmark() {
        return PlaceholderIcons.get("Filled.Bookmark");
    }

    public static VectorIcon flag() {
        return PlaceholderIcons.get("Filled.Flag");
    }

    public static VectorIcon bookmarkAdd() {
        return PlaceholderIcons.get("Outlined.BookmarkAdd");
    }

    public static VectorIcon bookmarkRemove() {
        return PlaceholderIcons.get("Outlined.BookmarkRemove");
    }

    public static VectorIcon fullText() {
        return PlaceholderIcons.get("Outlined.Description");
    }

    public static VectorIcon star() {
        return PlaceholderIcons.get("Filled.Star");
    }

    public static VectorIcon starBorder() {
        return PlaceholderIcons.get("Outlined.StarBorder");
    }

    public static VectorIcon refresh() {
        return PlaceholderIcons.get("Filled.Refresh");
    }

    public static VectorIcon search() {
        return PlaceholderIcons.get("Filled.Search");
    }

    public static VectorIcon filterList() {
        return PlaceholderIcons.get("Filled.FilterList");
    }

    public static VectorIcon flash() {
        return PlaceholderIcons.get("Filled.FlashOn");
    }
}
