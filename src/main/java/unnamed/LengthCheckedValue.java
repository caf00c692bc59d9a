package unnamed;

/** Written from its caller (TagConverter kind 5): Bouncy Castle's ASN1ObjectIdentifier from its contents octets, whose length is limited. */
public final class LengthCheckedValue extends UniversalValue {
    public static final int MAX_CONTENTS_LENGTH = 4096;

    public LengthCheckedValue(byte[] contents) {
        super(6, contents);
    }

    public static void checkLength(int length) {
        if (length > MAX_CONTENTS_LENGTH) {
            throw new IllegalArgumentException("exceeded OID contents length limit");
        }
    }

    /** The identifier over contents (length octets long), copied when clone is set; the last octet must end a sub-identifier. */
    public static LengthCheckedValue create(int length, boolean clone, byte[] contents) {
        if (length == 0 || (contents[length - 1] & 0x80) != 0) {
            throw new IllegalArgumentException("invalid OID contents");
        }
        return new LengthCheckedValue(clone ? contents.clone() : contents);
    }
}
