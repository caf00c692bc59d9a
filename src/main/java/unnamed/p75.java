package unnamed;

/** Written from its callers (PdfObjectWrapper.getDictionaryEntry): a PDF object wrapper of the given kind over a dictionary (kind 6: a crypt filter, PDFBox's PDCryptFilterDictionary). */
public final class p75 {
    public final int kind;
    public of0 m;

    public p75(int kind) {
        this.kind = kind;
    }
}
