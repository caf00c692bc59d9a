package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose ImageVector.Builder: a name, a default size in dp and a viewport; addPath adds a filled
 * path (fill type 0 non-zero, 1 even-odd) and build makes the image.
 */
public class VectorIconBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tint;
    private final List<Path> paths = new ArrayList<>();
    private final List<Long> colors = new ArrayList<>();

    /** blendMode, autoMirror and the defaults mask of the compiled call are accepted as given. */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                             long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = (defaults & 32) != 0 ? ColorValue.UNSPECIFIED : tint;
    }

    public static void addPath(VectorIconBuilder builder, Path path, int fillType, SolidBrush fill) {
        Path copy = new Path(path);
        copy.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        builder.paths.add(copy);
        builder.colors.add(fill == null ? HashUtil.DEFAULT_COLOR : fill.color);
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, new ArrayList<>(paths), new ArrayList<>(colors));
    }
}
