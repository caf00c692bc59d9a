package unnamed;

import java.util.function.Supplier;

/**
 * Written from its caller (QueryObserver kind 25, which renders it as "position N: 'message'"):
 * a parse failure at a position, its message built only when it is read.
 */
public final class ParseError {
    public final int position;
    public final Supplier<String> message;

    public ParseError(int position, Supplier<String> message) {
        this.position = position;
        this.message = message;
    }
}
