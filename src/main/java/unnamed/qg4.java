package unnamed;

/** Written from its callers (PdfObjectWrapper, FormXObject): a transformation matrix a b c d e f (PDFBox's Matrix). */
public final class qg4 {
    public final float[] values;

    public qg4(float[] values) {
        this.values = values;
    }

    /** The matrix of a six-number array; anything else gives the identity. */
    public static qg4 c(mf0 base) {
        if (base instanceof kf0 && ((kf0) base).m.size() >= 6) {
            kf0 array = (kf0) base;
            float[] v = new float[6];
            for (int i = 0; i < 6; i++) {
                mf0 item = array.i0(i);
                if (!(item instanceof xf0)) {
                    return new qg4(new float[]{1, 0, 0, 1, 0, 0});
                }
                v[i] = ((xf0) item).O();
            }
            return new qg4(v);
        }
        return new qg4(new float[]{1, 0, 0, 1, 0, 0});
    }
}
