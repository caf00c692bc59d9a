package unnamed;

import java.util.Arrays;

/** Written from its callers (RepeatedItemsMessage, FieldSet, CodedOutput): protobuf's ByteString, an immutable run of bytes (a message's unknown fields, a bytes field). */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);
    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    /** concat: these bytes, then other's (a message's unknown fields merged with another's). */
    public ByteData d(ByteData other) {
        if (other.bytes.length == 0) {
            return this;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new ByteData(joined);
    }
}
