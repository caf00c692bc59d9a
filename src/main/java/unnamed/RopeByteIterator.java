/*
 * Yields a rope's bytes in order, one leaf piece at a time from PieceIterator, each boxed as an
 * Object; hasNext moves to the next non-empty leaf, and next relies on it to set current and
 * position.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Written from its caller (ConcatenatedByteString.iterator): a rope's bytes in order. */
public final class RopeByteIterator implements Iterator {
    private final PieceIterator pieces;
    private LeafByteString current;
    private int position;

    public RopeByteIterator(ConcatenatedByteString rope) {
        this.pieces = new PieceIterator(rope);
    }

    @Override
    public boolean hasNext() {
        // Loops so empty leaves are skipped: a zero-length leaf gives position 0 >= 0, so the next
        // piece is fetched.
        while (current == null || position >= current.bytes.length) {
            if (!pieces.hasNext()) {
                return false;
            }
            current = pieces.nextPiece();
            position = 0;
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return current.bytes[position++];
    }
}
