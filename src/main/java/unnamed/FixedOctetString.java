package unnamed;

import java.io.IOException;

/** Written from its callers (BodySource, SignatureParams; Bouncy Castle's DEROctetString): an OCTET STRING in one piece. */
public final class FixedOctetString extends EncodableBytes {
    public FixedOctetString(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeEncoded(4, withTag, bytes);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return DerWriter.encodedLength(bytes.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }
}
