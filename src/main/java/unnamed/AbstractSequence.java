package unnamed;

/**
 * Written from its caller (CompositeNode, Bouncy Castle's ASN1Sequence as BERSequence extends it):
 * a sequence that can be read as a bit string, an octet string or a set made of its elements.
 */
public abstract class AbstractSequence extends Asn1Sequence {
    public AbstractSequence(Serializable2... elements) {
        super(elements);
    }

    public AbstractSequence(Asn1EncodableVector vector) {
        super(vector);
    }

    public abstract BitString toBitString();

    public abstract EncodableBytes toOctetString();

    public abstract NodePrimitive toSet();

    public final BitString[] getBitStringParts() {
        BitString[] parts = new BitString[elements.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (BitString) elements[i].toPrimitive();
        }
        return parts;
    }

    public final EncodableBytes[] getOctetStringParts() {
        EncodableBytes[] parts = new EncodableBytes[elements.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (EncodableBytes) elements[i].toPrimitive();
        }
        return parts;
    }
}
