/*
 * ASN.1 NULL, used through one shared instance: DER encoding writes tag 5 with empty contents, and
 * any two NullValue objects compare equal with one fixed hash.
 */
package unnamed;

import java.io.IOException;

/** Written from its caller (EncodedEntry, Bouncy Castle's DERNull): the ASN.1 NULL. */
public final class NullValue extends Asn1Primitive {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeEncoded(5, withTag, EncodableBytes.EMPTY);
    }

    @Override
    public int encodedLength(boolean withTag) {
        // Zero content bytes, matching the empty contents that encode writes.
        return DerWriter.encodedLength(0, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        return other instanceof NullValue;
    }

    @Override
    public int hashCode() {
        return -1;
    }
}
