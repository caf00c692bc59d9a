package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose ImageVector.Builder as the icon definitions call it: name, size, viewport, tint (an
 * unspecified tint, 0, with the defaults mask's bit 5 set means none; SrcIn, 5, is the default
 * blend mode at bit 6), then addPath for each path and build.
 */
public final class VectorIconBuilder {
    final String name;
    final float defaultWidth;
    final float defaultHeight;
    final float viewportWidth;
    final float viewportHeight;
    final long tintColor;
    final int tintBlendMode;
    final boolean autoMirror;
    final List<VectorIcon.Path> paths = new ArrayList<>();
    private boolean built;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                             long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (defaults & 32) != 0 ? ColorValue.UNSPECIFIED : tintColor;
        this.tintBlendMode = (defaults & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    public static void addPath(VectorIconBuilder builder, List<PathCommands.Node> commands, int fillType, SolidBrush fill) {
        if (builder.built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        builder.paths.add(new VectorIcon.Path(new ArrayList<>(commands), fillType, fill));
    }

    public VectorIcon build() {
        if (built) throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        built = true;
        return new VectorIcon(this);
    }
}
