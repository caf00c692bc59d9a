package unnamed;

/** Written from its caller (TagConverter kind 4): Bouncy Castle's ASN1GeneralizedTime, its contents octets kept as read. */
public final class RawBytesValue extends UniversalValue {
    public RawBytesValue(byte[] contents) {
        super(24, contents);
    }
}
