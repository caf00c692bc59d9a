package unnamed;

/** One CCITT run-length code: its bit pattern and how many bits of it are written. */
public final class CodeEntry {
    public final short bits;
    public final int length;

    public CodeEntry(short bits, int length) {
        this.bits = bits;
        this.length = length;
    }
}
