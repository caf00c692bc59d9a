package unnamed;

/** Written from its caller (TaskDispatcher kind 25): the two insets (start and end) a top is taken from. */
public final class InsetPair {
    public final Object start;
    public final Object end;

    public InsetPair(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
