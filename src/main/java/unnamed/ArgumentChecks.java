/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

/** Compose InlineClassHelper.throwIllegalArgumentException. */
public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
