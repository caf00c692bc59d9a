/*
 * Wraps one byte array as a leaf of a byte-sequence tree: depth 0, balanced, and sized by the
 * array. Hashing folds the bytes with factor 31 and caches the result. UTF-8 checking decodes any
 * carried-over bytes plus the requested range and passes on an unfinished trailing character as a
 * packed state, so consecutive pieces can be checked in turn.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Written from its callers (protobuf's LiteralByteString, ConcatenatedByteString's pieces): a byte
 * sequence over one array. A partial UTF-8 state keeps the bytes of an unfinished character: their
 * count in the top byte and the bytes below it.
 */
public final class LeafByteString extends ByteSequence {
    public final byte[] bytes;
    private int hash;

    public LeafByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Whether this[0, length) equals other[offset, offset + length). */
    public boolean equalsRange(LeafByteString other, int offset, int length) {
        // The range form of Arrays.equals throws when offset + length runs past other's array or
        // length runs past this one.
        return Arrays.equals(bytes, 0, length, other.bytes, offset, offset + length);
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyTo(int sourceOffset, int targetOffset, int count, byte[] target) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, count);
    }

    @Override
    public int getTreeDepth() {
        return 0;
    }

    @Override
    public boolean isBalanced() {
        return true;
    }

    @Override
    public boolean isValidUtf8() {
        // Starts with no pending bytes; a result of 0 means every character ended inside the
        // array, while -1 or a pending state means invalid.
        return partialIsValidUtf8(0, 0, bytes.length) == 0;
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes enter signed, so 0xFF adds -1, not 255.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int length) {
        // -1 marks input already found malformed and stays -1 through every later piece.
        if (state == -1) {
            return -1;
        }
        // For example, state 0x02E282 carries 2 pending bytes; the loop puts back E2 then 82,
        // restoring their original order.
        int pending = state >>> 24;
        ByteBuffer input = ByteBuffer.allocate(pending + length);
        for (int i = pending - 1; i >= 0; i--) {
            input.put((byte) (state >> (8 * i)));
        }
        input.put(bytes, offset, length).flip();
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
        // With endOfInput false, an incomplete trailing sequence is left unread in input instead
        // of being reported. The output has room for one char per byte, so decoding never stops
        // for lack of space.
        if (decoder.decode(input, CharBuffer.allocate(input.remaining() + 1), false).isError()) {
            return -1;
        }
        int rest = input.remaining();
        // The leftover bytes are packed the same way, count on top and first byte highest; no
        // leftover gives 0.
        int next = rest << 24;
        for (int i = 0; i < rest; i++) {
            next |= (input.get() & 0xff) << (8 * (rest - 1 - i));
        }
        return next;
    }

    @Override
    public int peekCachedHashCode() {
        return hash;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            h = partialHash(bytes.length, 0, bytes.length);
            // 0 means not yet computed, so a fold of 0 is stored as 1; an empty array seeds 0,
            // folds to 0 and hashes to 1.
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LeafByteString) {
            return Arrays.equals(bytes, ((LeafByteString) other).bytes);
        }
        // Other kinds of sequence decide equality themselves, with this as the argument.
        return other instanceof ByteSequence && other.equals(this);
    }

    @Override
    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void writeTo(OutputStream output, int sourceOffset, int numberToWrite) {
        try {
            output.write(bytes, sourceOffset, numberToWrite);
        } catch (IOException e) {
            // The method declares no checked exceptions, so stream failures leave unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Object next() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }
        };
    }
}
