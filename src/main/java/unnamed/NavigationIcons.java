package unnamed;

/**
 * Material icons the screens' bars and menus show (Icons.AutoMirrored.Filled.ArrowBack, Icons.Filled.Close,
 * Icons.Filled.Share, Icons.Filled.Check, Icons.Filled.Bookmark, Icons.Outlined.BookmarkBorder), each built once on first use and kept, as
 * material-icons-core builds them.
 */
public final class NavigationIcons {
    private static VectorIcon back;
    private static VectorIcon close;
    private static VectorIcon share;
    private static VectorIcon bookmark;
    private static VectorIcon bookmarkFilled;
    private static VectorIcon check;

    private NavigationIcons() {
    }

    public static VectorIcon back() {
        if (back == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(20f, 11f);
            path.horizontalLineTo(7.83f);
            path.lineToRelative(5.59f, -5.59f);
            path.lineTo(12f, 4f);
            path.lineToRelative(-8f, 8f);
            path.lineToRelative(8f, 8f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(7.83f, 13f);
            path.horizontalLineTo(20f);
            path.verticalLineToRelative(-2f);
            path.close();
            back = build("AutoMirrored.Filled.ArrowBack", true, path);
        }
        return back;
    }

    public static VectorIcon close() {
        if (close == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(19f, 6.41f);
            path.lineTo(17.59f, 5f);
            path.lineTo(12f, 10.59f);
            path.lineTo(6.41f, 5f);
            path.lineTo(5f, 6.41f);
            path.lineTo(10.59f, 12f);
            path.lineTo(5f, 17.59f);
            path.lineTo(6.41f, 19f);
            path.lineTo(12f, 13.41f);
            path.lineTo(17.59f, 19f);
            path.lineTo(19f, 17.59f);
            path.lineTo(13.41f, 12f);
            path.close();
            close = build("Filled.Close", false, path);
        }
        return close;
    }

    public static VectorIcon share() {
        if (share == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(18f, 16.08f);
            path.curveToRelative(-0.76f, 0f, -1.44f, 0.3f, -1.96f, 0.77f);
            path.lineTo(8.91f, 12.7f);
            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
            path.lineToRelative(7.05f, -4.11f);
            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
            path.curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f);
            path.reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f);
            path.reflectiveCurveToRelative(-3f, 1.34f, -3f, 3f);
            path.curveToRelative(0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
            path.lineTo(8.04f, 9.81f);
            path.curveTo(7.5f, 9.31f, 6.79f, 9f, 6f, 9f);
            path.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
            path.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
            path.curveToRelative(0.79f, 0f, 1.5f, -0.31f, 2.04f, -0.81f);
            path.lineToRelative(7.12f, 4.16f);
            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
            path.curveToRelative(0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
            path.curveToRelative(1.61f, 0f, 2.92f, -1.31f, 2.92f, -2.92f);
            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
            path.close();
            share = build("Filled.Share", false, path);
        }
        return share;
    }

    /** Filled.Check: the 18 dp mark of a selected filter chip (ActionLabelLambda kind 11). */
    public static VectorIcon check() {
        if (check == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(9f, 16.17f);
            path.lineTo(4.83f, 12f);
            path.lineToRelative(-1.42f, 1.41f);
            path.lineTo(9f, 19f);
            path.lineTo(21f, 7f);
            path.lineToRelative(-1.41f, -1.41f);
            path.close();
            check = build("Filled.Check", false, path);
        }
        return check;
    }

    public static VectorIcon bookmarkBorder() {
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
            path.moveTo(17f, 18f);
            path.lineToRelative(-5f, -2.18f);
            path.lineTo(7f, 18f);
            path.verticalLineTo(5f);
            path.horizontalLineToRelative(10f);
            path.verticalLineToRelative(13f);
            path.close();
            bookmark = build("Outlined.BookmarkBorder", false, path);
        }
        return bookmark;
    }

    public static VectorIcon bookmark() {
        if (bookmarkFilled == null) {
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
            bookmarkFilled = build("Filled.Bookmark", false, path);
        }
        return bookmarkFilled;
    }

    private static VectorIcon build(String name, boolean autoMirror, VectorPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, autoMirror, 96);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
