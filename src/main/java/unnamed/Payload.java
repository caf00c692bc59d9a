package unnamed;

/**
 * Stand-in for Compose's Offset value class as its callers box it: x in the high 32 bits and y in
 * the low 32 bits of packed, each a float's bits (0x7fc000007fc00000 is Offset.Unspecified).
 */
public final class Payload {
    public final long packed;

    public Payload(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Payload && ((Payload) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
