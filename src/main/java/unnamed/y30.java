package unnamed;

/**
 * Stand-in, written from its caller (AppHelpers.checkContextTag; Bouncy Castle's ASN1TaggedObject
 * under its shrunk name): a tagged ASN.1 value's tag class (m: 0 universal, 64 application, 128
 * context-specific, 192 private), tag number and the value inside.
 */
public final class y30 {
    public final int m;
    public final int tagNo;
    public final Object value;

    public y30(int tagClass, int tagNo, Object value) {
        this.m = tagClass;
        this.tagNo = tagNo;
        this.value = value;
    }
}
