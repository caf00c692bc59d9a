package unnamed;

/**
 * Compose geometry Rect: an immutable float rectangle. The callers read its sides both as
 * left/top/right/bottom and under the obfuscated a/b/c/d, so both are set from the same values.
 */
public final class RectBox {
    /** Compose's Rect.Zero. */
    public static final RectBox ZERO = new RectBox(0f, 0f, 0f, 0f);
    /** ZERO under the name Kotlin callers read (Rect.Zero). */
    public static final RectBox zero = ZERO;

    public static final RectBox EMPTY = new RectBox(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public RectBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static long pack(float x, float y) {
        return Size.of(x, y);
    }

    /** The top-left corner as a packed Offset, under the name ReaderUtils2.drawPinIcon calls. */
    public long b() {
        return d();
    }

    /** The top-left corner as a packed Offset, under the name DocumentLayerNode.getValue calls. */
    public long packed() {
        return d();
    }

    /** The top-left corner as a packed Offset. */
    public long d() {
        return pack(left, top);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** This rectangle moved by a packed Offset. */
    public RectBox translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new RectBox(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** The center as a packed Offset. */
    public long center() {
        return pack((left + right) / 2f, (top + bottom) / 2f);
    }

    /** Whether a packed Offset lies inside: left and top edges included, right and bottom excluded. */
    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    /** Whether the two rectangles overlap in an area (touching edges do not count). */
    public boolean intersects(RectBox other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectBox)) return false;
        RectBox r = (RectBox) other;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
