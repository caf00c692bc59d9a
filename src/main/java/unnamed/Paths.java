package unnamed;

/** Written from its caller (QueryFunction kind 6): Compose's Path() factory. */
public final class Paths {
    private Paths() {
    }

    public static DrawPath create() {
        return new DrawPath();
    }
}
