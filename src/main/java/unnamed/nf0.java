package unnamed;

/** Written from its callers (PdfObjectWrapper): a PDF boolean (PDFBox's COSBoolean). */
public final class nf0 extends mf0 {
    public final boolean m;

    public nf0(boolean m) {
        this.m = m;
    }
}
