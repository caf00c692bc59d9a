package unnamed;

/** Written from its caller (ReaderContentLambda variant 4): a PDF annotation's status. */
public enum m46 {
    RESOLVED
}
