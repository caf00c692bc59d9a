package unnamed;

/** Written from its callers (PdfObjectWrapper): a Type 3 font over its dictionary, its resources built once (PDFBox's PDType3Font). */
public final class tb5 {
    public final of0 l;
    public final Object C;
    public wa5 y;

    public tb5(of0 l, Object resourceCache) {
        this.l = l;
        this.C = resourceCache;
    }

    /** The FontMatrix (glyph space to text space); the identity when it is missing. */
    public qg4 a() {
        return qg4.c(l.i0(PdfName.of("FontMatrix")));
    }
}
