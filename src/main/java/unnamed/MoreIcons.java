package unnamed;

/**
 * Written from its callers (the content lambdas of ComposeLambdaContent and ComposeBlockLambda): more Material icons
 * the screens show (Icons.Filled.ExpandMore, ExpandLess, Check, Visibility, Link, ContentCopy, Search, Delete, Edit, Bookmark, MoreVert and Tune), built once on first use as
 * NavigationIcons builds its own.
 */
public final class MoreIcons {
    private static VectorIcon expandMore;
    private static VectorIcon expandLess;
    private static VectorIcon check;
    private static VectorIcon visibility;
    private static VectorIcon link;
    private static VectorIcon copy;
    private static VectorIcon search;
    private static VectorIcon delete;
    private static VectorIcon edit;
    private static VectorIcon bookmark;
    private static VectorIcon moreVert;
    private static VectorIcon tune;

    private MoreIcons() {
    }

    public static VectorIcon expandMore() {
        if (expandMore == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(16.59f, 8.59f);
            path.lineTo(12f, 13.17f);
            path.lineTo(7.41f, 8.59f);
            path.lineTo(6f, 10f);
            path.lineToRelative(6f, 6f);
            path.lineToRelative(6f, -6f);
            path.close();
            expandMore = build("Filled.ExpandMore", path);
        }
        return expandMore;
    }

    public static VectorIcon expandLess() {
        if (expandLess == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(12f, 8f);
            path.lineToRelative(-6f, 6f);
            path.lineToRelative(1.41f, 1.41f);
            path.lineTo(12f, 10.83f);
            path.lineToRelative(4.59f, 4.58f);
            path.lineTo(18f, 14f);
            path.close();
            expandLess = build("Filled.ExpandLess", path);
        }
        return expandLess;
    }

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
            check = build("Filled.Check", path);
        }
        return check;
    }

    public static VectorIcon visibility() {
        if (visibility == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(12f, 4.5f);
            path.curveTo(7f, 4.5f, 2.73f, 7.61f, 1f, 12f);
            path.curveToRelative(1.73f, 4.39f, 6f, 7.5f, 11f, 7.5f);
            path.reflectiveCurveToRelative(9.27f, -3.11f, 11f, -7.5f);
            path.curveToRelative(-1.73f, -4.39f, -6f, -7.5f, -11f, -7.5f);
            path.close();
            path.moveTo(12f, 17f);
            path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
            path.reflectiveCurveToRelative(2.24f, -5f, 5f, -5f);
            path.reflectiveCurveToRelative(5f, 2.24f, 5f, 5f);
            path.reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f);
            path.close();
            path.moveTo(12f, 9f);
            path.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
            path.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
            path.reflectiveCurveToRelative(3f, -1.34f, 3f, -3f);
            path.reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f);
            path.close();
            visibility = build("Filled.Visibility", path);
        }
        return visibility;
    }

    public static VectorIcon link() {
        if (link == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(3.9f, 12f);
            path.curveToRelative(0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
            path.horizontalLineToRelative(4f);
            path.verticalLineTo(7f);
            path.horizontalLineTo(7f);
            path.curveToRelative(-2.76f, 0f, -5f, 2.24f, -5f, 5f);
            path.reflectiveCurveToRelative(2.24f, 5f, 5f, 5f);
            path.horizontalLineToRelative(4f);
            path.verticalLineToRelative(-1.9f);
            path.horizontalLineTo(7f);
            path.curveToRelative(-1.71f, 0f, -3.1f, -1.39f, -3.1f, -3.1f);
            path.close();
            path.moveTo(8f, 13f);
            path.horizontalLineToRelative(8f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(8f);
            path.verticalLineToRelative(2f);
            path.close();
            path.moveTo(17f, 7f);
            path.horizontalLineToRelative(-4f);
            path.verticalLineToRelative(1.9f);
            path.horizontalLineToRelative(4f);
            path.curveToRelative(1.71f, 0f, 3.1f, 1.39f, 3.1f, 3.1f);
            path.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
            path.horizontalLineToRelative(-4f);
            path.verticalLineTo(17f);
            path.horizontalLineToRelative(4f);
            path.curveToRelative(2.76f, 0f, 5f, -2.24f, 5f, -5f);
            path.reflectiveCurveToRelative(-2.24f, -5f, -5f, -5f);
            path.close();
            link = build("Filled.Link", path);
        }
        return link;
    }

    public static VectorIcon contentCopy() {
        if (copy == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(16f, 1f);
            path.horizontalLineTo(4f);
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
            path.verticalLineToRelative(14f);
            path.horizontalLineToRelative(2f);
            path.verticalLineTo(3f);
            path.horizontalLineToRelative(12f);
            path.verticalLineTo(1f);
            path.close();
            path.moveTo(19f, 5f);
            path.horizontalLineTo(8f);
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
            path.verticalLineToRelative(14f);
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
            path.horizontalLineToRelative(11f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.verticalLineTo(7f);
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
            path.close();
            path.moveTo(19f, 21f);
            path.horizontalLineTo(8f);
            path.verticalLineTo(7f);
            path.horizontalLineToRelative(11f);
            path.verticalLineToRelative(14f);
            path.close();
            copy = build("Filled.ContentCopy", path);
        }
        return copy;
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

    public static VectorIcon delete() {
        if (delete == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(6f, 19f);
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
            path.horizontalLineToRelative(8f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.verticalLineTo(7f);
            path.horizontalLineTo(6f);
            path.verticalLineToRelative(12f);
            path.close();
            path.moveTo(19f, 4f);
            path.horizontalLineToRelative(-3.5f);
            path.lineToRelative(-1f, -1f);
            path.horizontalLineToRelative(-5f);
            path.lineToRelative(-1f, 1f);
            path.horizontalLineTo(5f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(14f);
            path.verticalLineTo(4f);
            path.close();
            delete = build("Filled.Delete", path);
        }
        return delete;
    }

    public static VectorIcon edit() {
        if (edit == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(3f, 17.25f);
            path.verticalLineTo(21f);
            path.horizontalLineToRelative(3.75f);
            path.lineTo(17.81f, 9.94f);
            path.lineToRelative(-3.75f, -3.75f);
            path.lineTo(3f, 17.25f);
            path.close();
            path.moveTo(20.71f, 7.04f);
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
            path.lineToRelative(-2.34f, -2.34f);
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
            path.lineToRelative(-1.83f, 1.83f);
            path.lineToRelative(3.75f, 3.75f);
            path.lineToRelative(1.83f, -1.83f);
            path.close();
            edit = build("Filled.Edit", path);
        }
        return edit;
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

    public static VectorIcon moreVert() {
        if (moreVert == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            for (float y : new float[]{4f, 10f, 16f}) {
                path.moveTo(12f, y);
                path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f);
                path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f);
                path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f);
                path.close();
            }
            moreVert = build("Filled.MoreVert", path);
        }
        return moreVert;
    }

    public static VectorIcon tune() {
        if (tune == null) {
            VectorPathBuilder path = new VectorPathBuilder(2);
            path.moveTo(3f, 17f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(6f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(3f);
            path.close();
            path.moveTo(3f, 5f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(10f);
            path.verticalLineTo(5f);
            path.horizontalLineTo(3f);
            path.close();
            path.moveTo(13f, 21f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineToRelative(8f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineToRelative(-8f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineToRelative(6f);
            path.horizontalLineToRelative(2f);
            path.close();
            path.moveTo(7f, 9f);
            path.verticalLineToRelative(2f);
            path.horizontalLineTo(3f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(4f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(2f);
            path.verticalLineTo(9f);
            path.horizontalLineTo(7f);
            path.close();
            path.moveTo(21f, 13f);
            path.verticalLineToRelative(-2f);
            path.horizontalLineTo(11f);
            path.verticalLineToRelative(2f);
            path.horizontalLineToRelative(10f);
            path.close();
            path.moveTo(15f, 9f);
            path.horizontalLineToRelative(2f);
            path.verticalLineTo(7f);
            path.horizontalLineToRelative(4f);
            path.verticalLineTo(5f);
            path.horizontalLineToRelative(-4f);
            path.verticalLineTo(3f);
            path.horizontalLineToRelative(-2f);
            path.verticalLineToRelative(6f);
            path.close();
            tune = build("Filled.Tune", path);
        }
        return tune;
    }

    private static VectorIcon build(String name, VectorPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
