package unnamed;

/**
 * Written from its caller (ReaderUtils2.drawPinIcon): Compose's Stroke draw style under this name: the line width,
 * miter limit, cap and join (the mask leaves unset ones at Compose's defaults).
 */
public final class TextParams extends Paint2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public TextParams(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
