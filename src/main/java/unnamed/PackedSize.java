package unnamed;

/** Written from its callers (ReaderWrapper.createLoaders, DispatchProducer; Compose's Constraints/IntSize as a packed long): a size in one long. */
public final class PackedSize {
    public static final PackedSize ZERO = new PackedSize(0L);

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
