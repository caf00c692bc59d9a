package unnamed;

/** Written from its callers (ValueBox): kotlinx ChannelResult.Closed, a closed channel's result with its cause. */
public final class ClosedMarker {
    public final Throwable cause;

    public ClosedMarker(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedMarker && ObjectUtils.equal(cause, ((ClosedMarker) other).cause);
    }

    @Override
    public int hashCode() {
        return cause == null ? 0 : cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ')';
    }
}
