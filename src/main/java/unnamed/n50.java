package unnamed;

/**
 * Written from its caller (SectionContentLambda kind 6, a box with an overlay): what is drawn over the box's content;
 * b gets the box's current size (a packed IntSize, from size) to lay itself out against. kind tells call sites apart.
 */
public interface n50 {
    void b(int kind, ah2 size, ComposerHandle composer);
}
