package unnamed;

/**
 * Adds nothing to BaseFailure beyond its own type and message.
 */
public final class ParseFailure extends BaseFailure {
    public ParseFailure(String message) {
        super(message);
    }

    /** A charstring byte that is neither an operator nor a number (CharStringParser). */
    public static void raise() {
        throw new IllegalArgumentException("Invalid charstring byte");
    }
}
