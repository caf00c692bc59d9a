package unnamed;

/**
 * Adds nothing to BaseFailure beyond its own type and message.
 */
public final class ParseFailure extends BaseFailure {
    public ParseFailure(String message) {
        super(message);
    }
}
