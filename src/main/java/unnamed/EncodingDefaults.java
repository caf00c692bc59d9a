package unnamed;

/** Written from its caller (ConstructedOctetString, which reads value and uses it for nothing): Bouncy Castle's OCTET STRING tag. */
public final class EncodingDefaults {
    public static final int value = 4;

    private EncodingDefaults() {
    }
}
