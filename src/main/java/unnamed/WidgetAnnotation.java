package unnamed;

/** Written from its callers (ListPreferenceController, jb5): a form field's widget annotation (PDFBox's PDAnnotationWidget). */
public final class WidgetAnnotation extends AnnotationBase {
    public WidgetAnnotation(of0 dictionary) {
        super(dictionary);
    }
}
