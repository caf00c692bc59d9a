package unnamed;

/** Written from its callers (PdfObjectWrapper): a PDF number (PDFBox's COSNumber). */
public abstract class xf0 extends mf0 {
    public abstract float O();
}
