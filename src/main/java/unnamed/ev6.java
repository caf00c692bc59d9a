package unnamed;

/**
 * Written from its caller (ContentRenderer case 15, a measure block that reports a child's middle as an alignment
 * line): the layout node it measures for, whose orientation (w) says which middle: the height's when vertical.
 */
public final class ev6 {
    public final l55 w;

    public ev6(l55 orientation) {
        this.w = orientation;
    }
}
