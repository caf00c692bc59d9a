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
}
