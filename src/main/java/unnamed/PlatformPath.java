package unnamed;

import android.graphics.Path;

/** Written from its caller (TrimPathContent): Compose's AndroidPath over an android Path. */
public final class PlatformPath {
    public final Path path = new Path();

    public void rewind() {
        path.rewind();
    }

    public void reset() {
        path.reset();
    }

    /** 1 is EvenOdd, else NonZero. */
    public void setFillType(int fillType) {
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    public static void addPath(PlatformPath target, PlatformPath other) {
        target.path.addPath(other.path);
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
