package unnamed;

/** Compose RoundedCornerShapeKt under its compiled name: a() is CircleShape (50% corners), b(dp) RoundedCornerShape(dp). */
public final class rg6 {
    private static final qg6 CIRCLE = new qg6(50f, true);
    /** CircleShape as a field, as ProgressBarDefaults reads it. */
    public static final qg6 a = CIRCLE;

    private rg6() {
    }

    public static qg6 a() {
        return CIRCLE;
    }

    public static qg6 b(float corner) {
        return new qg6(corner, false);
    }
}
