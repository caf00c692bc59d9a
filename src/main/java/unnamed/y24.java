package unnamed;

/** Written from its caller (ReaderContentLambda variant 4, a PDF annotation being made): the open document. */
public interface y24 {
}
