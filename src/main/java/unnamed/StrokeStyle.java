package unnamed;

/** Written from its callers (TrimPathContent, QueryFunction): Compose's Stroke draw style; width in px, miter limit, cap and join (0 Butt/Miter, 1 Round, 2 Square/Bevel). */
public final class StrokeStyle extends Paint2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** mask bits of Compose's defaults: 2 miter 4, 4 cap Butt, 8 join Miter. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
