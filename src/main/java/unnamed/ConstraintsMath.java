package unnamed;

/** Written from its caller (LivingReferenceScreenContent): Constraints' hasBoundedHeight and maxHeight under that name. */
public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    public static boolean hasBoundedHeight(long constraints) {
        return Constraints.hasBoundedHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }
}
