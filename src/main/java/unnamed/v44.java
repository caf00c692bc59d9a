package unnamed;

/** Written from its caller (ReaderContentLambda variant 5): whether a list is idle or scrolling. */
public enum v44 {
    IDLE, SCROLLING
}
