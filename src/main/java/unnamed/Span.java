package unnamed;

/** Written from its caller (DispatchLambda case 28): one item's span in a lazy grid line, how many cells it covers. */
public final class Span {
    public final long length;

    public Span(long length) {
        this.length = length;
    }
}
