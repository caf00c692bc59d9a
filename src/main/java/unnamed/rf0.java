package unnamed;

/** Written from its callers (FormXObject): a PDF real number (PDFBox's COSFloat). */
public final class rf0 extends xf0 {
    public final float m;

    public rf0(float m) {
        this.m = m;
    }

    @Override
    public float O() {
        return m;
    }
}
