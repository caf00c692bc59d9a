package unnamed;

/** Written from its caller (ReaderSuspendTask case 4, which saves it in the DocumentViewportStore): a saved PDF viewport; PdfViewport is the one kind. */
public abstract class ViewportState {
}
