package unnamed;

/** Written from its callers (PdfObjectWrapper, kf0.U): something backed by a PDF object (PDFBox's COSObjectable). */
public interface PdfObjectSource {
    mf0 getCosObject();
}
