package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Placeholder art: the Material icons that the screens name and the first commit doesn't hold. Each is
 * one solid shape on the 24-unit grid (a square, a disc, a triangle or a diamond, picked by the name), tinted
 * by its caller, built once and kept.
 */
public final class PlaceholderIcons {
    private static final Map<String, VectorIcon> icons = new HashMap<>();

    private PlaceholderIcons() {
    }

    public static synchronized VectorIcon get(String name) {
        VectorIcon icon = icons.get(name);
        if (icon == null) {
            PathCommands path = new PathCommands(2);
            switch (Math.floorMod(name.hashCode(), 4)) {
                case 0:
                    path.moveTo(5f, 5f);
                    path.horizontalLineTo(19f);
                    path.verticalLineTo(19f);
                    path.horizontalLineTo(5f);
                    break;
                case 1:
                    path.moveTo(12f, 4f);
                    path.curveTo(16.42f, 4f, 20f, 7.58f, 20f, 12f);
                    path.curveTo(20f, 16.42f, 16.42f, 20f, 12f, 20f);
                    path.curveTo(7.58f, 20f, 4f, 16.42f, 4f, 12f);
                    path.curveTo(4f, 7.58f, 7.58f, 4f, 12f, 4f);
                    break;
                case 2:
                    path.moveTo(12f, 4f);
                    path.lineTo(20f, 19f);
                    path.horizontalLineTo(4f);
                    break;
                default:
                    path.moveTo(12f, 3f);
                    path.lineTo(21f, 12f);
                    path.lineTo(12f, 21f);
                    path.lineTo(3f, 12f);
                    break;
            }
            path.close();
            VectorIconBuilder builder = new VectorIconBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, path.commands, VectorDefaults.fillType, new SolidBrush(HashUtil.DEFAULT_COLOR));
            icon = builder.build();
            icons.put(name, icon);
        }
        return icon;
    }
}
