package unnamed;

/** Written from its caller (SortComparator mode 7, which orders them by their bytes, the first byte case-folded): a name held as bytes. */
public final class ByteWrapper {
    public final byte[] bytes;

    public ByteWrapper(byte[] bytes) {
        this.bytes = bytes;
    }
}
