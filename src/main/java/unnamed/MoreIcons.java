package unnamed;

/**
 * Written from its callers (the content lambdas of ComposeLambdaContent and ComposeBlockLambda): more Material icons
 * the screens show (Icons.Filled.ExpandMore, ExpandLess, Check, Visibility, Link, ContentCopy, Search, Delete, Edit, Bookmark, MoreVert and Tune), as placeholders
 * (PlaceholderIcons: one solid shape each).
 */
public final class MoreIcons {
    private MoreIcons() {
    }

    public static VectorIcon expandMore() {
        return PlaceholderIcons.get("Filled.ExpandMore");
    }

    public static VectorIcon expandLess() {
        return PlaceholderIcons.get("Filled.ExpandLess");
    }

    public static VectorIcon check() {
        return PlaceholderIcons.get("Filled.Check");
    }

    public static VectorIcon visibility() {
        return PlaceholderIcons.get("Filled.Visibility");
    }

    public static VectorIcon link() {
        return PlaceholderIcons.get("Filled.Link");
    }

    public static VectorIcon contentCopy() {
        return PlaceholderIcons.get("Filled.ContentCopy");
    }

    public static VectorIcon search() {
        return PlaceholderIcons.get("Filled.Search");
    }

    public static VectorIcon delete() {
        return PlaceholderIcons.get("Filled.Delete");
    }

    public static VectorIcon edit() {
        return PlaceholderIcons.get("Filled.Edit");
    }

    public static VectorIcon bookmark() {
        return PlaceholderIcons.get("Filled.Bookmark");
    }

    public static VectorIcon moreVert() {
        return PlaceholderIcons.get("Filled.MoreVert");
    }

    public static VectorIcon tune() {
        return PlaceholderIcons.get("Filled.Tune");
    }
}
