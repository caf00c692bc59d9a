package unnamed;

/**
 * Written from its caller (LivingReferenceDetailContent): where the chapter list stands, the first
 * visible item's index and how far it is scrolled past its top, in pixels.
 */
public final class ListPosition {
    public final int index;
    public final int offset;

    public ListPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
