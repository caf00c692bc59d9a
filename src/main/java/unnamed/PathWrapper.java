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
}
