package unnamed;

/** Written from its caller (TagConverter kind 1): Bouncy Castle's ASN1Boolean, one contents octet, zero for false. */
public final class BooleanValue extends UniversalValue {
    public static final BooleanValue FALSE = new BooleanValue((byte) 0);
    public static final BooleanValue TRUE = new BooleanValue((byte) -1);

    public BooleanValue(byte value) {
        super(1, new byte[] {value});
    }

    public boolean isTrue() {
        return contents[0] != 0;
    }
}
