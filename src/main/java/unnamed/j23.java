package unnamed;

/**
 * Stand-in: kotlin's Intrinsics under its obfuscated name. ObjectUtils holds the helpers (f =
 * areEqual, j = closeFinally); E and e are the two its callers use besides.
 */
public final class j23 extends ObjectUtils {
    private j23() {
    }

    /** throwUninitializedPropertyAccessException. */
    public static void E(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** areEqual(float, Float). */
    public static boolean e(float first, Float second) {
        return second != null && first == second;
    }
}
