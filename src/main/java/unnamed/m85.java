package unnamed;

/** Written from its callers (FormXObject, zb5): a PDF stream object as the page model holds it (PDFBox's PDStream). */
public final class m85 {
    public final eg0 m;

    public m85(eg0 m) {
        this.m = m;
    }
}
