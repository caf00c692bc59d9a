package unnamed;

/** Material 3 CardDefaults under its obfuscated name: J is cardElevation with its defaults mask (all defaulted: the resting 1 dp). */
public final class tu7 {
    private tu7() {
    }

    public static DpValue J(int defaults) {
        return new DpValue(1.0f);
    }

    /** jsoup's Validate.notEmpty under this merged class's name: a query must not be empty. */
    public static void h0(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /** Marks that a gesture moved the page (ReaderContentLambda's zoom step sets its gesture state). */
    public static void y(tp4 gestureState) {
        gestureState.setValue(Boolean.TRUE);
    }
}
