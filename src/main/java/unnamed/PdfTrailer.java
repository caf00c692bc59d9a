/*
 * Wraps a PDFBox document so callers get its trailer as a PdfDictionary and its pages as PdfRef
 * values in page-tree order; of is the only way to build one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

/** Written from its caller (LambdaDispatcher case 18): a document's trailer dictionary and its pages in order. */
public final class PdfTrailer {
    public final PdfDictionary root;
    private final PDDocument document;

    private PdfTrailer(PDDocument document) {
        this.document = document;
        this.root = new PdfDictionary(document.getDocument().getTrailer());
    }

    public static PdfTrailer of(PDDocument document) {
        return new PdfTrailer(document);
    }

    public List<PdfRef> pages() {
        List<PdfRef> pages = new ArrayList<>();
        // Each call builds new PdfRef wrappers, which still compare equal by their page's COS
        // object.
        for (PDPage page : document.getPages()) pages.add(new PdfRef(page));
        return pages;
    }
}
