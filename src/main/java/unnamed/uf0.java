package unnamed;

/** Written from its callers (PdfObjectWrapper): a PDF integer (PDFBox's COSInteger). */
public final class uf0 extends xf0 {
    public final long m;

    public uf0(long m) {
        this.m = m;
    }

    public static uf0 h0(long value) {
        return new uf0(value);
    }

    @Override
    public float O() {
        return m;
    }
}
