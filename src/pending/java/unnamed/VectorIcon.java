package unnamed;

import java.util.List;

/** Compose ImageVector: a named vector image, its size in dp, its viewport and its filled paths. */
public final class VectorIcon {
    /** One filled path: its commands, fill type (0 non-zero, 1 even-odd) and fill. */
    public static final class Path {
        public final List<PathCommands.Node> commands;
        public final int fillType;
        public final SolidBrush fill;

        Path(List<PathCommands.Node> commands, int fillType, SolidBrush fill) {
            this.commands = commands;
            this.fillType = fillType;
            this.fill = fill;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<Path> paths;

    VectorIcon(VectorIconBuilder builder) {
        this.name = builder.name;
        this.defaultWidth = builder.defaultWidth;
        this.defaultHeight = builder.defaultHeight;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.tintColor = builder.tintColor;
        this.tintBlendMode = builder.tintBlendMode;
        this.autoMirror = builder.autoMirror;
        this.paths = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(builder.paths));
    }
}
