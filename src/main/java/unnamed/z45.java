package unnamed;

/** Written from its callers (PdfObjectWrapper): a content stream operator (PDFBox's Operator). */
public final class z45 {
    public final String a;

    public z45(String a) {
        this.a = a;
    }
}
