package unnamed;

/** Written from its callers (DispatchTask2 kind 0, the living reference screen, ReaderWrapper): Compose IntSize as an object, width in the high 32 bits of packed and height in the low ones. */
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

    @Override
    public String toString() {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
