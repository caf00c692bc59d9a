package unnamed;

/**
 * Written from its callers (the content lambdas of ComposeLambdaContent and ComposeBlockLambda): more Material icons
 * the screens show (Icons.Filled.ExpandMore, ExpandLess, Check, Visibility, Link and ContentCopy), built once on first use as
 * NavigationIcons builds its own.
 */
public final class MoreIcons {
    private static VectorIcon expandMore;
    private static VectorIcon expandLess;
    private static VectorIcon check;
    private static VectorIcon visibility;
    private static VectorIcon link;
    private static VectorIcon copy;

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

    private static VectorIcon build(String name, VectorPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
