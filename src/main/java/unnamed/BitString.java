package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** Written from its callers (AbstractSequence, CompositeNode; Bouncy Castle's ASN1BitString): the pad-bit count, then the bits. */
public class BitString extends Asn1Primitive {
    public final byte[] contents;

    public BitString(byte[] contents) {
        if (contents.length == 0 || (contents[0] & 0xff) > 7 || (contents.length == 1 && contents[0] != 0)) {
            throw new IllegalArgumentException("invalid BIT STRING contents");
        }
        this.contents = contents;
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeEncoded(3, withTag, contents);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return DerWriter.encodedLength(contents.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        return other instanceof BitString && Arrays.equals(contents, ((BitString) other).contents);
    }

    @Override
    public int hashCode() {
        return LayoutKt.hashOf(contents);
    }
}
