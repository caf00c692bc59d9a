package unnamed;

/** Written from its callers (PdfObjectWrapper, FormXObject): a PDF array (PDFBox's COSArray). */
public final class kf0 extends PdfArray {
    public mf0 i0(int index) {
        return (mf0) m.get(index);
    }

    public void O(mf0 value) {
        m.add(value);
    }

    public void U(PdfObjectSource value) {
        m.add(value == null ? null : value.getCosObject());
    }
}
