package unnamed;

/** Arithmetic on packed Constraints: shrinking by padding and clamping sizes into range. */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    private static int add(int v, int d) {
        return v == Constraints.INFINITY ? v : Math.max(0, v + d);
    }

    /** Moves every bound by dx horizontally and dy vertically (negative for padding). */
    public static long offset(int dx, int dy, long c) {
        return Constraints.of(add(Constraints.minWidth(c), dx), add(Constraints.maxWidth(c), dx),
                add(Constraints.minHeight(c), dy), add(Constraints.maxHeight(c), dy));
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(Constraints.minWidth(c), Math.min(width, Constraints.maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(Constraints.minHeight(c), Math.min(height, Constraints.maxHeight(c)));
    }
}
