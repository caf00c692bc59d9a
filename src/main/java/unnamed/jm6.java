package unnamed;

/** Written from its callers (PdfObjectWrapper, km6): the base of the handlers that decrypt a document (PDFBox's SecurityHandler). */
public abstract class jm6 {
}
