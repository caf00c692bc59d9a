package unnamed;

/** Written from its caller (PdfExportTask kind 0): the listener the EPUB reader fragment reports to (Readium's Listener). */
public interface ReaderHooks {
}
