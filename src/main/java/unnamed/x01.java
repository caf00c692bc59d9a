package unnamed;

/** Compose's ConstraintsKt under its obfuscated name: i is Constraints.offset (every bound moved by horizontal and vertical). */
public final class x01 {
    private x01() {
    }

    public static long i(int horizontal, int vertical, long constraints) {
        return ConstraintMath.offset(horizontal, vertical, constraints);
    }
}
