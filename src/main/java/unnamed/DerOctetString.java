package unnamed;

import java.io.IOException;

/** Written from its caller (SignatureParams, Bouncy Castle's DEROctetString): an OCTET STRING in one piece. */
public final class DerOctetString extends EncodableBytes {
    public DerOctetString(byte[] bytes) {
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
