package unnamed;

/** The offset block of a Modifier.offset { } (kh2 over the density): the IntOffset of the given pixel position, rounded. */
public final class OffsetValue implements kh2 {
    private final float x;
    private final float y;

    public OffsetValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object x(Object density) {
        return ((long) Math.round(x) << 32) | (Math.round(y) & 0xffffffffL);
    }
}
