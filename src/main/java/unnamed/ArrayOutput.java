package unnamed;

import java.io.IOException;

/**
 * Written from its caller (ReaderWrapper.serializeKey; protobuf's CodedOutputStream over an array): writes
 * into buffer from position up to limit. A null buffer only counts (GeneratedMessage.getSerializedSize).
 */
public final class ArrayOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayOutput(int limit, byte[] buffer) {
        this.limit = limit;
        this.buffer = buffer;
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        if (length > limit - position) {
            throw new IOException("Out of space: position " + position + ", limit " + limit + ", length " + length);
        }
        if (buffer != null) {
            System.arraycopy(bytes, offset, buffer, position, length);
        }
        position += length;
    }
}
