/*
 * Encodes a sequence as tag 0x30, a definite length, then each element's encoding, with nothing
 * sorted or rearranged. encodedLength sums the elements' lengths without writing anything. body()
 * actually writes them, and both store the total in bodyLength.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Written from its caller (DerSequenceHolder, Bouncy Castle's DERSequence): a SEQUENCE in DER, a
 * definite length before the elements' DER encodings. bodyLength caches that length (-1: not yet).
 */
public final class DerSequence extends Asn1Sequence {
    public int bodyLength = -1;

    public DerSequence(Asn1EncodableVector vector, int kind) {
        super(vector);
    }

    public DerSequence(Serializable2[] elements) {
        super(elements);
    }

    /**
     * Each call encodes every element into a fresh buffer. It then overwrites bodyLength with the
     * real size, so a later encodedLength reuses it.
     */
    private byte[] body() throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DerWriter writer = new DerWriter(4, buffer);
        for (Asn1Encodable element : elements) {
            primitiveOf(element).toDerObject().encode(writer, true);
        }
        bodyLength = buffer.size();
        return buffer.toByteArray();
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeEncoded(0x30, withTag, body());
    }

    @Override
    public int encodedLength(boolean withTag) {
        // Two elements of 3 and 5 bytes give bodyLength 8. With the tag the total is 1 + 1 + 8 =
        // 10.
        if (bodyLength < 0) {
            int length = 0;
            for (Asn1Encodable element : elements) {
                length += primitiveOf(element).toDerObject().encodedLength(true);
            }
            bodyLength = length;
        }
        return DerWriter.encodedLength(bodyLength, withTag);
    }
}
