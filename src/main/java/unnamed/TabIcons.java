package unnamed;

/**
 * The icons of KneeNavigation's pubmed and deep_reads tabs (Icons.Outlined.Search and
 * Icons.Outlined.Book), built once on first use like HomeIcon and BookmarksIcon.
 */
public final class TabIcons {
    private static VectorIcon search;
    private static VectorIcon book;

    private TabIcons() {
    }

    public static VectorIcon pubmed() {
        if (search == null) {
            PathCommands path = new PathCommands(2);
            path.moveTo(15.5F, 14.0F);
            path.horizontalLineToRelative(-0.79F);
            path.lineToRelative(-0.28F, -0.27F);
            path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
            path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
            path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
            path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
            path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
            path.lineToRelative(0.27F, 0.28F);
            path.verticalLineToRelative(0.79F);
            path.lineToRelative(5.0F, 4.99F);
            path.lineTo(20.49F, 19.0F);
            path.lineToRelative(-4.99F, -5.0F);
            path.close();
            path.moveTo(9.5F, 14.0F);
            path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
            path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
            path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
            path.close();
            search = build("Outlined.Search", path);
        }
        return search;
    }

    public static VectorIcon deepReads() {
        if (book == null) {
            PathCommands path = new PathCommands(2);
            path.moveTo(18.0F, 2.0F);
            path.horizontalLineTo(6.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(16.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(18.0F, 20.0F);
            path.horizontalLineTo(6.0F);
            path.verticalLineTo(4.0F);
            path.horizontalLineToRelative(1.0F);
            path.verticalLineToRelative(9.0F);
            path.lineToRelative(3.0F, -2.25F);
            path.lineTo(13.0F, 13.0F);
            path.verticalLineTo(4.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(16.0F);
            path.close();
            book = build("Outlined.Book", path);
        }
        return book;
    }

    private static VectorIcon build(String name, PathCommands path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        VectorIconBuilder.addPath(builder, path.commands, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
