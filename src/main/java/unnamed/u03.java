package unnamed;

/** Written from its caller (ContentRenderer case 16): a size (IntSize: width high 32 bits, height low) kept in a state. */
public final class u03 {
    public final long packed;

    public u03(long packed) {
        this.packed = packed;
    }
}
