package unnamed;

/**
 * Material icons of the article actions (Icons.Filled.Bookmark, Icons.Filled.Flag, Icons.Outlined.BookmarkAdd,
 * Icons.Outlined.BookmarkRemove, Icons.Outlined.Description, Icons.Filled.Star, Icons.Outlined.StarBorder,
 * Icons.Filled.Refresh, Icons.Filled.Search, Icons.Filled.FilterList, Icons.Filled.FlashOn), each built
 * once on first use and kept, as
 * material-icons builds them. Their callers name them MapCapacity.emptyPainter, ErrorCombiner.filledIcon,
 * CharUtil.removeIcon, IconFactory.saveIcon, ComposableUtils/CharUtils.bookmarkFilled, v63.y; jo3.q and
 * CursorUtils.saveIcon for the star.
 */
public final class ArticleIcons {
    private static VectorIcon bookmark;
    private static VectorIcon flag;
    private static VectorIcon bookmarkAdd;
    private static VectorIcon bookmarkRemove;
    private static VectorIcon fullText;
    private static VectorIcon star;
    private static VectorIcon starBorder;
    private static VectorIcon refresh;
    private static VectorIcon search;
    private static VectorIcon filterList;
    private static VectorIcon flash;

    private ArticleIcons() {
    }

    public static VectorIcon bookmark() {
        if (bookmark == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(17f, 3f);
            path.horizontalLineTo(7f);
            path.curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f);
            path.lineTo(5f, 21f);
            path.lineToRelative(7f, -3f);
            path.lineToRelative(7f, 3f);
            path.verticalLineTo(5f);
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
            path.close();
            bookmark = build("Filled.Bookmark", path);
        }
        return bookmark;
    }

    public static VectorIcon flag() {
        if (flag == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(14.4f, 6f);
            path.lineTo(14f, 4f);
            path.horizontalLineTo(5f);
            path.verticalLineToRelative(17f);
            path.horizontalLineToRelative(2f);
            path.verticalLineToRelative(-7f);
            path.horizontalLineToRelative(5.6f);
            path.lineToRelative(0.4f, 2f);
            path.horizontalLineToRelative(7f);
            path.verticalLineTo(6f);
            path.close();
            flag = build("Filled.Flag", path);
        }
        return flag;
    }

    /** The outlined bookmark with a plus (added to read later) or a minus (removed). */
    public static VectorIcon bookmarkAdd() {
        if (bookmarkAdd == null) {
            VectorPathBuilder path = bookmarkFrame();
            path.moveTo(21f, 7f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineTo(7f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineTo(5f);
            path.horizontalLineToRelative(2f);
            path.verticalLineTo(3f);
            path.horizontalLineToRelative(2f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(2f);
            path.verticalLineTo(7f);
            path.close();
            bookmarkAdd = build("Outlined.BookmarkAdd", path);
        }
        return bookmarkAdd;
    }

    public static VectorIcon bookmarkRemove() {
        if (bookmarkRemove == null) {
            VectorPathBuilder path = bookmarkFrame();
            path.moveTo(21f, 7f);
            path.horizontalLineToRelative(-6f);
            path.verticalLineTo(5f);
            path.horizontalLineToRelative(6f);
            path.verticalLineTo(7f);
            path.close();
            bookmarkRemove = build("Outlined.BookmarkRemove", path);
        }
        return bookmarkRemove;
    }

    public static VectorIcon fullText() {
        if (fullText == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(8f, 16f);
            path.horizontalLineToRelative(8f);
            path.verticalLineToRelative(2f);
            path.horizontalLineTo(8f);
            path.close();
            path.moveTo(8f, 12f);
            path.horizontalLineToRelative(8f);
            path.verticalLineToRelative(2f);
            path.horizontalLineTo(8f);
            path.close();
            path.moveTo(14f, 2f);
            path.horizontalLineTo(6f);
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
            path.verticalLineToRelative(16f);
            path.curveToRelative(0f, 1.1f, 0.89f, 2f, 1.99f, 2f);
            path.horizontalLineTo(18f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.verticalLineTo(8f);
            path.lineToRelative(-6f, -6f);
            path.close();
            path.moveTo(18f, 20f);
            path.horizontalLineTo(6f);
            path.verticalLineTo(4f);
            path.horizontalLineToRelative(7f);
            path.verticalLineToRelative(5f);
            path.horizontalLineToRelative(5f);
            path.verticalLineToRelative(11f);
            path.close();
            fullText = build("Outlined.Description", path);
        }
        return fullText;
    }

    public static VectorIcon star() {
        if (star == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            starOutline(path);
            star = build("Filled.Star", path);
        }
        return star;
    }

    public static VectorIcon starBorder() {
        if (starBorder == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            starOutline(path);
            path.moveTo(12f, 15.4f);
            path.lineToRelative(-3.76f, 2.27f);
            path.lineToRelative(1f, -4.28f);
            path.lineToRelative(-3.32f, -2.88f);
            path.lineToRelative(4.38f, -0.38f);
            path.lineTo(12f, 6.1f);
            path.lineToRelative(1.71f, 4.04f);
            path.lineToRelative(4.38f, 0.38f);
            path.lineToRelative(-3.32f, 2.88f);
            path.lineToRelative(1f, 4.28f);
            path.lineTo(12f, 15.4f);
            path.close();
            starBorder = build("Outlined.StarBorder", path);
        }
        return starBorder;
    }

    public static VectorIcon refresh() {
        if (refresh == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(17.65f, 6.35f);
            path.curveTo(16.2f, 4.9f, 14.21f, 4f, 12f, 4f);
            path.curveToRelative(-4.42f, 0f, -7.99f, 3.58f, -7.99f, 8f);
            path.reflectiveCurveToRelative(3.57f, 8f, 7.99f, 8f);
            path.curveToRelative(3.73f, 0f, 6.84f, -2.55f, 7.73f, -6f);
            path.horizontalLineToRelative(-2.08f);
            path.curveToRelative(-0.82f, 2.33f, -3.04f, 4f, -5.65f, 4f);
            path.curveToRelative(-3.31f, 0f, -6f, -2.69f, -6f, -6f);
            path.reflectiveCurveToRelative(2.69f, -6f, 6f, -6f);
            path.curveToRelative(1.66f, 0f, 3.14f, 0.69f, 4.22f, 1.78f);
            path.lineTo(13f, 11f);
            path.horizontalLineToRelative(7f);
            path.verticalLineTo(4f);
            path.lineToRelative(-2.35f, 2.35f);
            path.close();
            refresh = build("Filled.Refresh", path);
        }
        return refresh;
    }

    public static VectorIcon search() {
        if (search == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(15.5f, 14f);
            path.horizontalLineToRelative(-0.79f);
            path.lineToRelative(-0.28f, -0.27f);
            path.curveTo(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f);
            path.curveTo(16f, 5.91f, 13.09f, 3f, 9.5f, 3f);
            path.reflectiveCurveTo(3f, 5.91f, 3f, 9.5f);
            path.reflectiveCurveTo(5.91f, 16f, 9.5f, 16f);
            path.curveToRelative(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f);
            path.lineToRelative(0.27f, 0.28f);
            path.verticalLineToRelative(0.79f);
            path.lineToRelative(5f, 4.99f);
            path.lineTo(20.49f, 19f);
            path.lineToRelative(-4.99f, -5f);
            path.close();
            path.moveTo(9.5f, 14f);
            path.curveTo(7.01f, 14f, 5f, 11.99f, 5f, 9.5f);
            path.reflectiveCurveTo(7.01f, 5f, 9.5f, 5f);
            path.reflectiveCurveTo(14f, 7.01f, 14f, 9.5f);
            path.reflectiveCurveTo(11.99f, 14f, 9.5f, 14f);
            path.close();
            search = build("Filled.Search", path);
        }
        return search;
    }

    /** The search home's filters hint (fn3.o there). */
    public static VectorIcon filterList() {
        if (filterList == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(10f, 18f);
            path.horizontalLineToRelative(4f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineToRelative(-4f);
            path.verticalLineToRelative(2f);
            path.close();
            path.moveTo(3f, 6f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(18f);
            path.verticalLineTo(6f);
            path.horizontalLineTo(3f);
            path.close();
            path.moveTo(6f, 13f);
            path.horizontalLineToRelative(12f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(6f);
            path.verticalLineToRelative(2f);
            path.close();
            filterList = build("Filled.FilterList", path);
        }
        return filterList;
    }

    /** The search home's "results come at once" hint (dl3.y there). */
    public static VectorIcon flash() {
        if (flash == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(7f, 2f);
            path.verticalLineToRelative(11f);
            path.horizontalLineToRelative(3f);
            path.verticalLineToRelative(9f);
            path.lineToRelative(7f, -12f);
            path.horizontalLineToRelative(-4f);
            path.lineToRelative(4f, -8f);
            path.close();
            flash = build("Filled.FlashOn", path);
        }
        return flash;
    }

    private static void starOutline(VectorPathBuilder path) {
        path.moveTo(12f, 17.27f);
        path.lineTo(18.18f, 21f);
        path.lineToRelative(-1.64f, -7.03f);
        path.lineTo(22f, 9.24f);
        path.lineToRelative(-7.19f, -0.61f);
        path.lineTo(12f, 2f);
        path.lineTo(9.19f, 8.63f);
        path.lineTo(2f, 9.24f);
        path.lineToRelative(5.46f, 4.73f);
        path.lineTo(5.82f, 21f);
        path.close();
    }

    private static VectorPathBuilder bookmarkFrame() {
        VectorPathBuilder path = new VectorPathBuilder(2);
        path.moveTo(17f, 11f);
        path.verticalLineToRelative(6.97f);
        path.lineToRelative(-5f, -2.14f);
        path.lineToRelative(-5f, 2.14f);
        path.verticalLineTo(5f);
        path.horizontalLineToRelative(6f);
        path.verticalLineTo(3f);
        path.horizontalLineTo(7f);
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        path.verticalLineToRelative(16f);
        path.lineToRelative(7f, -3f);
        path.lineToRelative(7f, 3f);
        path.verticalLineTo(11f);
        path.horizontalLineToRelative(-2f);
        path.close();
        return path;
    }

    private static VectorIcon build(String name, VectorPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
