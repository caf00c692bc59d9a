package unnamed;

/** Written from its caller (ReaderContentLambda variant 4, a PDF annotation being made): the annotation's style (highlight, underline ...). */
public interface k46 {
}
