package unnamed;

/** Written from its callers (Compose's Rect(offset, size)): a rect from a packed top-left and a packed size. */
public final class RectFactory {
    private RectFactory() {
    }

    public static RectBox fromOffsetSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new RectBox(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
