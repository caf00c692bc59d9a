package unnamed;

/** Written from its callers (PdfObjectWrapper, StreamFilter): the base of the PDF object model (PDFBox's COSBase). */
public abstract class mf0 implements PdfBase {
}
