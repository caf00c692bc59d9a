package unnamed;

import java.util.Map;

/**
 * Stand-in, written from its caller (AppHelpers.alignmentLineOf; Compose's LookaheadCapablePlaceable
 * under its shrunk name): a placeable that can report alignment lines. w0 is its child, E0 its
 * measure result (c: the alignment lines it gave), V the position of a line in it, G0 its packed
 * position; K0 places it again, u and v mark placing done only to read alignment lines.
 */
public abstract class nd4 {
    public boolean u;
    public boolean v;

    public abstract nd4 w0();

    public abstract Result E0();

    public abstract int V(AlignmentKey line);

    public abstract void K0();

    public abstract long G0();

    /** The measure result's alignment lines. */
    public interface Result {
        Map c();
    }
}
