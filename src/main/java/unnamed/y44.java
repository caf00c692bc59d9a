package unnamed;

/** Written from its caller (ReaderContentLambda variant 5): a reader list's state: e, whether it is scrolling. */
public final class y44 {
    public v44 e = v44.IDLE;
}
