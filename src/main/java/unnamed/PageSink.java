package unnamed;

/** Written from its caller (PdfViewState): where a PDF view delivers its pages; the caller only stores it. */
public class PageSink {
}
