package unnamed;

/** Written from its caller (PdfViewState): a listener for one kind of gesture on a PDF view; the caller only stores it. */
public interface GestureListener {
}
