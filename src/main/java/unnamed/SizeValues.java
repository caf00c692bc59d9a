package unnamed;

/** Written from its caller (PainterNode): Compose's Size as a packed long; equal compares two. */
public final class SizeValues {
    private SizeValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
