package unnamed;

/** Written from its caller (PdfViewState): the page sink a PDF view is given by default; the caller only stores it. */
public class DefaultPageSink extends PageSink {
}
