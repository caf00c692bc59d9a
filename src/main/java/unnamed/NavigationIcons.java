package unnamed;

/**
 * Material's navigation icons (Icons.AutoMirrored.Filled.ArrowBack, Icons.Filled.Close), each built
 * once on first use and kept, as material-icons-core builds them.
 */
public final class NavigationIcons {
    private static VectorIcon back;
    private static VectorIcon close;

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

    private static VectorIcon build(String name, boolean autoMirror, VectorPathBuilder path) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, autoMirror, 96);
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
        return builder.build();
    }
}
