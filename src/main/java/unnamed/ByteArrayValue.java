package unnamed;

/** Written from its caller (TagConverter kind 3): Bouncy Castle's ASN1UTCTime, its contents octets kept as read. */
public final class ByteArrayValue extends UniversalValue {
    public ByteArrayValue(byte[] contents) {
        super(23, contents);
    }
}
