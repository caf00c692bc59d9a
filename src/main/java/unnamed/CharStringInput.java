package unnamed;

/** Written from its caller (CharStringParser): reads a charstring's bytes in order, big-endian (fontbox's DataInputByteArray). */
public final class CharStringInput {
    public final byte[] data;
    public int position;

    public CharStringInput(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        if (position >= data.length) {
            throw new IllegalStateException("End of charstring reached");
        }
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
