package unnamed;

/** Written from its caller (ReaderContentLambda variant 4): a text selection on a PDF page: e, its text. */
public interface q36 {
    String e();
}
