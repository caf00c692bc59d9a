package unnamed;

/** Stand-in for kotlin's intrinsic for a `when` over an enum that none of its branches matched. */
public final class Errors {
    private Errors() {
    }

    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Bouncy Castle's ASN1ParsingException: a stream that could not be read as ASN.1. */
    public static void report(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
