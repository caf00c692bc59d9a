package unnamed;

/**
 * Written from its callers (LambdaDispatcher kind 12 boxes an x offset in the upper 32 bits; JsonEncoder.packFloats
 * reads its stability marker): Compose's IntOffset as a boxed value, x in the upper and y in the lower 32 bits.
 */
public final class PackedOffset {
    /** Compose's $stable flag of the class (0: stable). */
    public static final int marker = 0;
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
