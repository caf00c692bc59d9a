package unnamed;

/** Stand-in for kotlin's intrinsic for a `when` over an enum that none of its branches matched. */
public final class Errors {
    private Errors() {
    }

    /** A branch the type checks rule out was reached (kotlin-reflect's "unreachable" error). */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Bouncy Castle's ASN1ParsingException: a stream that could not be read as ASN.1. */
    public static void report(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /** Kotlin's require failure: an IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
