package unnamed;

/** Written from its caller (StreamMessageReader): reads a maxp-style table: begin() its 32-bit fixed version, then its 16-bit unsigned fields. */
public final class StreamReader {
    private final InputBase data;

    public StreamReader(InputBase data) {
        this.data = data;
    }

    /** The table version, a 16.16 fixed number. */
    public float begin() {
        int high = (short) data.readUnsignedShort();
        return high + data.readUnsignedShort() / 65536f;
    }

    public int readInt() {
        return data.readUnsignedShort();
    }
}
