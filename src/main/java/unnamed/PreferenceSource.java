package unnamed;

/** Written from its caller (PdfExportTask kind 0): the reader's initial preferences (Readium's EpubPreferences). */
public interface PreferenceSource {
}
