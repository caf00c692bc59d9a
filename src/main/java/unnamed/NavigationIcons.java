package unnamed;

/**
 * Material icons the screens' bars and menus show (Icons.AutoMirrored.Filled.ArrowBack, Icons.Filled.Close,
 * Icons.Filled.Share, Icons.Filled.Check, Icons.Filled.Bookmark, Icons.Outlined.BookmarkBorder), as placeholders
 * (PlaceholderIcons: one solid shape each).
 */
public final class NavigationIcons {
    private NavigationIcons() {
    }

    public static VectorIcon back() {
        return PlaceholderIcons.get("AutoMirrored.Filled.ArrowBack");
    }

    public static VectorIcon close() {
        return PlaceholderIcons.get("Filled.Close");
    }

    public static VectorIcon share() {
        return PlaceholderIcons.get("Filled.Share");
    }

    public static VectorIcon check() {
        return PlaceholderIcons.get("Filled.Check");
    }

    public static VectorIcon bookmarkBorder() {
        return PlaceholderIcons.get("Outlined.BookmarkBorder");
    }

    public static VectorIcon bookmark() {
        return PlaceholderIcons.get("Filled.Bookmark");
    }
}
