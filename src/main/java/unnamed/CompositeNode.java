/*
 * ASN.1 sequence node written in indefinite-length form under tag 48. Its elements come from
 * AbstractSequence. Conversions to bit string, octet string and set reuse those elements or their
 * parts, wrapped in indefinite or constructed types.
 */
package unnamed;

import java.io.IOException;

public final class CompositeNode extends AbstractSequence {
    @Override
    public final BitString toBitString() {
        return new IndefiniteBitString(getBitStringParts());
    }

    @Override
    public final EncodableBytes toOctetString() {
        EncodableBytes[] parts = getOctetStringParts();
        return new ConstructedOctetString(ConstructedOctetString.concatBytes(parts), parts);
    }

    @Override
    public final NodePrimitive toSet() {
        return new IndefiniteSet(false, this.elements);
    }

    @Override
    public final void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeIndefinite(withTag, 48, this.elements);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        int length = this.elements.length;
        // Indefinite form costs a length byte plus two end-of-contents bytes, and one more byte
        // when the tag is written. For example, with the tag and two elements of 5 bytes each: 4 +
        // 5 + 5 = 14.
        int total = withTag ? 4 : 3;
        for (int index = 0; index < length; index++) {
            total = this.elements[index].toPrimitive().encodedLength(true) + total;
        }
        return total;
    }

    public CompositeNode() {
    }

    public CompositeNode(Serializable2 serializable2) {
        super(serializable2);
    }

    public CompositeNode(Serializable2 serializable2, Serializable2 serializable22) {
        super(serializable2, serializable22);
    }

    public CompositeNode(Asn1EncodableVector vector) {
        super(vector);
    }
}
