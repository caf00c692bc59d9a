package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Written from its callers (protobuf's ByteString, the base of ConcatenatedByteString and
 * LeafByteString): an immutable byte sequence, as a leaf or a rope of leaves.
 */
public abstract class ByteSequence implements Iterable {
    public abstract int size();

    /** Copies count bytes from sourceOffset to target at targetOffset. */
    public abstract void copyTo(int sourceOffset, int targetOffset, int count, byte[] target);

    public abstract int getTreeDepth();

    public abstract boolean isBalanced();

    public abstract boolean isValidUtf8();

    /** The hash h continued over length bytes from offset (h * 31 + byte). */
    public abstract int partialHash(int h, int offset, int length);

    /** The UTF-8 check continued from state over length bytes: 0 complete, -1 invalid, else a partial character. */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    /** The hash if already computed, else 0. */
    public abstract int peekCachedHashCode();

    public abstract String toStringUtf8() throws UnsupportedEncodingException;

    public abstract void writeTo(OutputStream output, int sourceOffset, int numberToWrite);
}
