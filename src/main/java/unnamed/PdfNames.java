package unnamed;

import org.apache.pdfbox.cos.COSName;

/**
 * Written from its caller (LambdaDispatcher case 18, the PDF outline walk): the PDF names it reads, over PDFBox's
 * COSName. CATALOG is the trailer's catalog entry (/Root) whose type name is /Catalog; KIDS is an outline node's
 * first child (/First), reached from the catalog through /Outlines.
 */
public final class PdfNames {
    public static final PdfNames CATALOG = new PdfNames(COSName.ROOT, "Catalog");
    public static final PdfNames TYPE = new PdfNames(COSName.TYPE, "Type");
    public static final PdfNames KIDS = new PdfNames(COSName.FIRST, "First");
    public static final PdfNames NEXT = new PdfNames(COSName.NEXT, "Next");
    public static final PdfNames TITLE = new PdfNames(COSName.TITLE, "Title");

    public final COSName key;
    public final String name;

    private PdfNames(COSName key, String name) {
        this.key = key;
        this.name = name;
    }
}
