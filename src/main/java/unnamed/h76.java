package unnamed;

/** Written from its caller (ReaderContentLambda variant 4, a PDF annotation being made): the page a selection is on. */
public interface h76 {
}
