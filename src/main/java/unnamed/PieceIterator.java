/*
 * Walks a rope's leaves left to right, keeping a stack of concatenation nodes whose right side is
 * still unvisited, and holding the next leaf ready so hasNext is a null check.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/** Written from its caller (ConcatenatedByteString, protobuf's RopeByteString.PieceIterator): a rope's leaves, left to right. */
public final class PieceIterator {
    private final ArrayDeque<ConcatenatedByteString> breadCrumbs = new ArrayDeque<>();
    private LeafByteString next;

    public PieceIterator(ByteSequence root) {
        next = leftmostLeaf(root);
    }

    /**
     * Pushes each concatenation passed on the way down so its right side is visited later; any
     * other node is cast to a leaf.
     */
    private LeafByteString leftmostLeaf(ByteSequence node) {
        while (node instanceof ConcatenatedByteString) {
            breadCrumbs.push((ConcatenatedByteString) node);
            node = ((ConcatenatedByteString) node).left;
        }
        return (LeafByteString) node;
    }

    public boolean hasNext() {
        return next != null;
    }

    public LeafByteString nextPiece() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        LeafByteString result = next;
        next = null;
        // Leaves of size zero are skipped here, but the first leaf from the constructor is taken
        // as it is.
        while (next == null && !breadCrumbs.isEmpty()) {
            LeafByteString leaf = leftmostLeaf(breadCrumbs.pop().right);
            if (leaf.size() > 0) {
                next = leaf;
            }
        }
        return result;
    }
}
