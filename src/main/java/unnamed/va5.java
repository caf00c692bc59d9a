package unnamed;

/** Written from its callers (PdfObjectWrapper, FormXObject): a rectangle over its PDF array llx lly urx ury (PDFBox's PDRectangle). */
public final class va5 {
    public final kf0 l;

    public va5(kf0 l) {
        this.l = l;
    }

    public va5(float x, float y, float width, float height) {
        this.l = new kf0();
        l.O(new rf0(x));
        l.O(new rf0(y));
        l.O(new rf0(x + width));
        l.O(new rf0(y + height));
    }
}
