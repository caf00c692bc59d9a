package unnamed;

/** Stand-in (Bouncy Castle's CMSProcessableByteArray): encrypted content held in memory. */
public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
