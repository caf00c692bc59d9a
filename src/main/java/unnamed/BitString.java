package unnamed;

import java.util.Arrays;

/** Written from its callers (AbstractSequence, CompositeNode; Bouncy Castle's ASN1BitString): the pad-bit count, then the bits (tag 3);
 * equal to any bit string with the same contents. */
public class BitString extends UniversalValue {
    public BitString(byte[] contents) {
        super(3, contents);
        if (contents.length == 0 || (contents[0] & 0xff) > 7 || (contents.length == 1 && contents[0] != 0)) {
            throw new IllegalArgumentException("invalid BIT STRING contents");
        }
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        return other instanceof BitString && Arrays.equals(contents, ((BitString) other).contents);
    }
}
