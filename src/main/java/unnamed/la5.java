package unnamed;

/** Written from its callers (PdfObjectWrapper, NumberingIterator): a page label range: style S, prefix P, first number St (PDFBox's PDPageLabelRange). */
public final class la5 implements PdfObjectSource {
    public static final PdfName m = PdfName.of("St");
    public static final PdfName n = PdfName.of("P");
    public static final PdfName o = PdfName.of("S");

    public final of0 l;

    public la5(of0 l) {
        this.l = l;
    }

    @Override
    public mf0 getCosObject() {
        return l;
    }
}
