package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Compose AndroidPath: a compose Path over an android.graphics.Path. */
public final class PathWrapper {
    public final Path path;
    /** The rectangle addRect reuses, made on first use (AndroidPath's internalRectF). */
    public RectF rectF;

    public PathWrapper(Path path) {
        this.path = path;
    }

    /**
     * Sets this path to {@code first} combined with {@code second}; operation is compose's
     * PathOperation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference).
     */
    public boolean op(PathWrapper first, PathWrapper second, int operation) {
        return path.op(first.path, second.path, Path.Op.values()[operation]);
    }

    /** Clears the path's contours (Path.reset). */
    public void reset() {
        path.reset();
    }

    /** Appends {@code source}'s contours to {@code destination}. */
    public static void addPath(PathWrapper destination, PathWrapper source) {
        destination.path.addPath(source.path);
    }

    /** Moves the path by a packed offset (x in the high, y in the low 32 bits, float bits). */
    public void translate(long offset) {
        path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }
}
