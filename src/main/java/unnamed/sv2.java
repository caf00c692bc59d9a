package unnamed;

import android.graphics.Path;

/** VectorIconBuilder under the compiled names: a is addPath, b is build. */
public final class sv2 extends VectorIconBuilder {
    public sv2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void a(VectorIconBuilder builder, Path path, int fillType, SolidBrush fill) {
        addPath(builder, path, fillType, fill);
    }

    /** addPath for a path given as its nodes (PathStep). */
    public static void a(VectorIconBuilder builder, java.util.List nodes, int fillType, SolidBrush fill) {
        addPath(builder, PathStep.toPath(nodes), fillType, fill);
    }

    public VectorIcon b() {
        return build();
    }
}
