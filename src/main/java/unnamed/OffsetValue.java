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
        return PackedRange.pack(Math.round(x), Math.round(y));
    }
}
