package unnamed;

/** Written from its caller (PdfExportTask's default kind): what a SlotHolder's registration with its registry returns. */
public interface ViewHandle {
}
