package unnamed;

import java.math.BigInteger;

/** Written from its caller (TagConverter kind 2): Bouncy Castle's ASN1Integer read from its contents octets, which must be a minimal two's-complement number. */
public final class DecodedValue extends UniversalValue {
    public DecodedValue(byte[] contents) {
        super(2, contents);
    }

    public static DecodedValue decode(byte[] contents) {
        if (contents.length == 0 || (contents.length > 1 && (contents[0] == 0 && contents[1] >= 0 || contents[0] == -1 && contents[1] < 0))) {
            throw new IllegalArgumentException("malformed integer");
        }
        return new DecodedValue(contents);
    }

    public BigInteger getValue() {
        return new BigInteger(contents);
    }
}
