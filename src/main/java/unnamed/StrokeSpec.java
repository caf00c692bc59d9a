package unnamed;

/**
 * Compose Stroke (a DrawStyle): a line of the given width in px, with its miter limit, cap (0 Butt,
 * 1 Round, 2 Square) and join (0 Miter, 1 Round, 2 Bevel). Mask bits leave a value at its default:
 * 2 the miter (4), 4 the cap (Butt), 8 the join (Miter); 16 the path effect, which none of the
 * callers give.
 */
public final class StrokeSpec {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeSpec(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeSpec)) return false;
        StrokeSpec o = (StrokeSpec) other;
        return o.width == width && o.miter == miter && o.cap == cap && o.join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
