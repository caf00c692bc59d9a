package unnamed;

import android.graphics.Path;

/** Compose AndroidPath: a compose Path over an android.graphics.Path. */
public final class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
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
