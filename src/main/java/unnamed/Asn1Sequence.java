/*
 * Holds a sequence's elements as an array, and compares, hashes and converts them through each
 * element's primitive form. getInstance takes a sequence as it is, or unwraps a Serializable2
 * whose primitive is one. The as-methods recast the same elements as one bit string, octet string
 * or set.
 */
package unnamed;

/** Written from its callers (Bouncy Castle's ASN1Sequence): an ordered ASN.1 collection of elements. */
public abstract class Asn1Sequence extends Asn1Primitive {
    public final Serializable2[] elements;

    public Asn1Sequence(Asn1EncodableVector vector) {
        // The vector's list is copied into a new array, so later adds to the vector leave this
        // sequence unchanged. An element that is not a Serializable2 makes toArray throw
        // ArrayStoreException.
        this.elements = vector.elements.toArray(new Serializable2[0]);
    }

    public Asn1Sequence(Serializable2... elements) {
        // The caller's array is kept as it is, so writing to it later changes this sequence.
        this.elements = elements;
    }

    public static Asn1Sequence getInstance(Object value) {
        // Null passes through as null.
        if (value == null || value instanceof Asn1Sequence) {
            return (Asn1Sequence) value;
        }
        if (value instanceof Serializable2) {
            EncodableValue primitive = ((Serializable2) value).toPrimitive();
            if (primitive instanceof Asn1Sequence) {
                return (Asn1Sequence) primitive;
            }
        }
        // Reached for any other object, including a Serializable2 whose primitive is not a
        // sequence.
        throw new IllegalArgumentException("unknown object in getInstance: " + value.getClass().getName());
    }

    public int size() {
        return elements.length;
    }

    public Asn1Encodable getObjectAt(int index) {
        return elements[index];
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        // Equal only to a sequence of the same length whose elements match in order as primitives.
        if (!(other instanceof Asn1Sequence) || ((Asn1Sequence) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!primitiveOf(elements[i]).primitiveEquals(primitiveOf(((Asn1Sequence) other).elements[i]))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the length and folds in each element's hash in order. For hashes 5 and 7 the
        // steps are 2*257^5 = 519, then 519*257^7 = 133376.
        int hash = elements.length;
        for (Asn1Encodable element : elements) {
            hash = hash * 257 ^ primitiveOf(element).hashCode();
        }
        return hash;
    }

    /** Bouncy Castle's toASN1BitString: the elements, each a BIT STRING, as one bit string. */
    public BitString asKindZero() {
        BitString[] parts = new BitString[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // A ClassCastException here means that an element's primitive is not a BitString.
            parts[i] = (BitString) primitiveOf(elements[i]);
        }
        return new IndefiniteBitString(parts);
    }

    /** Bouncy Castle's toASN1OctetString: the elements, each an OCTET STRING, as one octet string. */
    public EncodableBytes asKindSix() {
        EncodableBytes[] parts = new EncodableBytes[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // Fails the same way when an element's primitive is not EncodableBytes.
            parts[i] = (EncodableBytes) primitiveOf(elements[i]);
        }
        return new ConstructedOctetString(ConstructedOctetString.concatBytes(parts), parts);
    }

    /** Bouncy Castle's toASN1Set: the same elements as an unsorted SET. */
    public EncodableValue asKindEight() {
        return new PackedArrayNode(false, elements);
    }

    static EncodableValue primitiveOf(Asn1Encodable element) {
        // Assumes that each element is a Serializable2; any other element fails the cast.
        return ((Serializable2) element).toPrimitive();
    }
}
