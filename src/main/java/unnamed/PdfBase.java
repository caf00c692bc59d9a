package unnamed;

/** Written from its callers (ListPreferenceController, mf0): any PDF object (PDFBox's COSBase) as a field reads it. */
public interface PdfBase {
}
