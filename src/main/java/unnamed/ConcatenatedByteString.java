/*
 * Rope node that joins two byte sequences into one immutable sequence without copying them. The
 * size, the depth and the split point leftLength are fixed at construction. Each positional
 * operation (copy, write, hash, UTF-8 check) goes to the left child or the right child, or is
 * split across both at leftLength. Equality walks both sequences leaf by leaf through
 * PieceIterator, and the hash code is computed once through partialHash and then cached in hash.
 * Balance is judged by comparing the length against the Fibonacci table entry for the node's
 * depth.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConcatenatedByteString extends ByteSequence {
    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int depth;
    /** Cached hash code; zero until computed. */
    public int hash = 0;
    /**
     * Fibonacci numbers up to int overflow, followed by {@code Integer.MAX_VALUE}. A rope counts as
     * balanced once its length reaches the entry for its depth.
     */
    public static final int[] FIBONACCI_LENGTHS;

    static {
        // Collect Fibonacci numbers until they overflow an int.
        List<Integer> result = new ArrayList<Integer>();
        // Starting from 1, 1, the list receives 1, 2, 3, 5, 8 and so on, and the loop stops once
        // the next sum wraps negative.
        int f0 = 1;
        int f1 = 1;
        while (f1 > 0) {  // overflow causes negative result
            result.add(f1);
            int temp = f0 + f1;
            f0 = f1;
            f1 = temp;
        }
        // Sentinel after the last Fibonacci value, so the table still has an entry for the largest
        // depth index.
        result.add(Integer.MAX_VALUE);
        FIBONACCI_LENGTHS = new int[result.size()];
        for (int i = 0; i < FIBONACCI_LENGTHS.length; i++) {
            FIBONACCI_LENGTHS[i] = result.get(i);
        }
    }

    /**
     * Size of the left child, captured once; it is the split point that every positional method
     * tests against.
     */
    public final int leftLength;

    public ConcatenatedByteString(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        totalLength = leftLength + right.size();
        // One more than the deeper child's depth, so the depth grows only when the deeper side
        // grows.
        depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof ByteSequence)) {
            return false;
        }

        ByteSequence other = (ByteSequence) that;
        int thatSize = other.size();
        if (totalLength != thatSize) {
            return false;
        }

        if (totalLength == 0) {
            // Empty equals empty.
            return true;
        }

        // Two cached hash codes that differ mean the contents differ.
        if (hash != 0) {
            int thatHash = other.peekCachedHashCode();
            // A zero from the other side means its hash has not been computed yet, so only two
            // nonzero hashes are compared.
            if (thatHash != 0 && hash != thatHash) {
                return false;
            }
        }

        // Compare piece by piece, always in chunks that fit in the current piece of both sides.
        PieceIterator thisIterator = new PieceIterator(this);
        // Both sides are read as flat leaf pieces, so ropes with different tree shapes but equal
        // bytes still compare equal.
        LeafByteString thisString = thisIterator.nextPiece();
        PieceIterator thatIterator = new PieceIterator(other);
        LeafByteString thatString = thatIterator.nextPiece();
        int thisOffset = 0;
        int thatOffset = 0;
        int bytesSoFar = 0;
        while (true) {
            int thisRemaining = thisString.bytes.length - thisOffset;
            int thatRemaining = thatString.bytes.length - thatOffset;
            int bytesToCompare = Math.min(thisRemaining, thatRemaining);
            // Each step finishes at least one side's piece, so at least one offset is 0 here; that
            // piece is the receiver of equalsRange and the other piece is passed with its offset.
            if (thisOffset == 0
                    ? !thisString.equalsRange(thatString, thatOffset, bytesToCompare)
                    : !thatString.equalsRange(thisString, thisOffset, bytesToCompare)) {
                return false;
            }
            bytesSoFar += bytesToCompare;
            // The sizes were already found equal, so counting past totalLength would mean the
            // pieces hold more bytes than size reported; that case throws instead of returning.
            if (bytesSoFar >= totalLength) {
                if (bytesSoFar != totalLength) {
                    throw new IllegalStateException();
                }
                return true;
            }
            // A fully consumed piece moves its side on to the next piece; otherwise its offset
            // advances. Example: pieces of 4 and 6 bytes compare 4 bytes, then the first side
            // fetches its next piece while the second continues at offset 4.
            if (bytesToCompare == thisRemaining) {
                thisString = thisIterator.nextPiece();
                thisOffset = 0;
            } else {
                thisOffset += bytesToCompare;
            }
            if (bytesToCompare == thatRemaining) {
                thatString = thatIterator.nextPiece();
                thatOffset = 0;
            } else {
                thatOffset += bytesToCompare;
            }
        }
    }

    @Override
    public final void copyTo(int thisOffset, int thatOffset, int numberToCopy, byte[] target) {
        // The range lies wholly in the left child, wholly in the right child (with the offset
        // shifted by leftLength), or across both. Example: with leftLength 10, copying 5 bytes
        // from offset 8 takes 2 bytes from the left child and then 3 bytes from the right child at
        // offset 0 into target at thatOffset + 2.
        if (thisOffset + numberToCopy <= leftLength) {
            left.copyTo(thisOffset, thatOffset, numberToCopy, target);
        } else if (thisOffset >= leftLength) {
            right.copyTo(thisOffset - leftLength, thatOffset, numberToCopy, target);
        } else {
            final int leftLength = this.leftLength - thisOffset;
            left.copyTo(thisOffset, thatOffset, leftLength, target);
            right.copyTo(0, thatOffset + leftLength, numberToCopy - leftLength, target);
        }
    }

    @Override
    public final int getTreeDepth() {
        return depth;
    }

    @Override
    public final boolean isBalanced() {
        // Example: depth 3 indexes the fourth entry, 5, so a node of depth 3 counts as balanced
        // from 5 bytes on.
        return totalLength >= FIBONACCI_LENGTHS[depth];
    }

    @Override
    public final int hashCode() {
        // Zero marks "not computed", so a hash that comes out as 0 is stored as 1; otherwise it
        // would be recomputed on every call. The seed is the length and the range is the whole
        // rope.
        int h = hash;
        if (h == 0) {
            int size = totalLength;
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final boolean isValidUtf8() {
        // The state returned by the left child's check is passed into the right child, so a
        // multibyte sequence split across the two children is judged as a whole; a final state of
        // 0 means valid.
        int leftPartialState = left.partialIsValidUtf8(0, 0, leftLength);
        int state = right.partialIsValidUtf8(leftPartialState, 0, right.size());
        return state == 0;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final int partialHash(int h, int leftOffset, int rightOffset) {
        if (leftOffset + rightOffset <= leftLength) {
            return left.partialHash(h, leftOffset, rightOffset);
        } else if (leftOffset >= leftLength) {
            return right.partialHash(h, leftOffset - leftLength, rightOffset);
        } else {
            final int leftLength = this.leftLength - leftOffset;
            // In the split case, the left part is hashed first and its result seeds the hash of
            // the right part, so the result depends on byte order as well as content.
            return right.partialHash(left.partialHash(h, leftOffset, leftLength), 0, rightOffset - leftLength);
        }
    }

    @Override
    public final int partialIsValidUtf8(int state, int leftOffset, int rightOffset) {
        if (leftOffset + rightOffset <= leftLength) {
            return left.partialIsValidUtf8(state, leftOffset, rightOffset);
        } else if (leftOffset >= leftLength) {
            return right.partialIsValidUtf8(state, leftOffset - leftLength, rightOffset);
        } else {
            final int leftLength = this.leftLength - leftOffset;
            // The UTF-8 state is threaded from the left part into the right part, in the same way
            // as partialHash.
            int partialState = left.partialIsValidUtf8(state, leftOffset, leftLength);
            return right.partialIsValidUtf8(partialState, 0, rightOffset - leftLength);
        }
    }

    @Override
    public final int peekCachedHashCode() {
        // Returns 0 until hashCode has run; equals depends on this to skip the hash shortcut.
        return hash;
    }

    @Override
    public final String toStringUtf8() throws UnsupportedEncodingException {
        byte[] bytes;
        // An empty rope uses the shared empty array instead of allocating a new one.
        if (totalLength == 0) {
            bytes = ByteArrays.EMPTY;
        } else {
            bytes = new byte[totalLength];
            copyTo(0, 0, totalLength, bytes);
        }

        // Decoding by charset name can throw UnsupportedEncodingException, which is why the method
        // declares it.
        return new String(bytes, "UTF-8");
    }

    @Override
    public final void writeTo(OutputStream output, int sourceOffset, int numberToWrite) {
        // Uses the same three-way split as copyTo; in the split case, the left part is written
        // before the right part so the output keeps the byte order.
        if (sourceOffset + numberToWrite <= leftLength) {
            left.writeTo(output, sourceOffset, numberToWrite);
        } else if (sourceOffset >= leftLength) {
            right.writeTo(output, sourceOffset - leftLength, numberToWrite);
        } else {
            final int numberToWriteInLeft = leftLength - sourceOffset;
            left.writeTo(output, sourceOffset, numberToWriteInLeft);
            right.writeTo(output, 0, numberToWrite - numberToWriteInLeft);
        }
    }

    @Override
    public final int size() {
        return totalLength;
    }
}
