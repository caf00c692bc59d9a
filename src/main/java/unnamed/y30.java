package unnamed;

/**
 * Stand-in, written from its caller (AppHelpers.checkContextTag; Bouncy Castle's ASN1TaggedObject
 * under its shrunk name): a tagged ASN.1 value's tag class (m: 0 universal, 64 application, 128
 * context-specific, 192 private).
 */
public final class y30 {
    public final int m;

    public y30(int tagClass) {
        this.m = tagClass;
    }
}
