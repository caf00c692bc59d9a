package unnamed;

/** Written from its caller (MultiStepLambda kind 11): whether a float difference is too small to count (under half a pixel). */
public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
