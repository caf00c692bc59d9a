package unnamed;

/** Written from its callers (Compose's IntRect): a rectangle in whole pixels, left, top, right, bottom. */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
