/*
 * Fails navigation with an IllegalArgumentException naming a required argument that is missing and
 * has no default.
 */
package unnamed;

/** Errors of navigation argument types. */
public final class NavTypeErrors {
    private NavTypeErrors() {
    }

    public static void missingArgument(String key) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
    }
}
