package unnamed;

/** The shrinker's static helper class x45, written from its callers: A is an int enum's (1-based) ordinal. */
public final class x45 {
    private x45() {
    }

    public static int A(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
