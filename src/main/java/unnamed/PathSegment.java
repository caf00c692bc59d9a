package unnamed;

/**
 * Compose PathNode: one command of a vector path. flags: 1 for a quadratic segment, 2 for a cubic
 * one (whose control point the next reflective segment mirrors).
 */
public abstract class PathSegment {
    public final boolean isQuad;
    public final boolean isCurve;

    protected PathSegment(int flags) {
        this.isQuad = (flags & 1) != 0;
        this.isCurve = (flags & 2) != 0;
    }
}
