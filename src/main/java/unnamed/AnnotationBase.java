package unnamed;

/** Written from its callers (ListPreferenceController): an annotation over its dictionary (PDFBox's PDAnnotation). */
public class AnnotationBase {
    public final of0 dictionary;

    public AnnotationBase(of0 dictionary) {
        this.dictionary = dictionary;
    }

    /** The AP entry, or null. */
    public AppearanceDictionary getAppearance() {
        of0 ap = dictionary.g0(PdfName.of("AP"));
        return ap == null ? null : new AppearanceDictionary(ap);
    }
}
