package unnamed;

/** Written from its callers (Bouncy Castle's ASN1Encodable as SerializableValue uses it): an object and its ASN.1 primitive. */
public interface Serializable2 extends Asn1Encodable {
    /** The ASN.1 form; an object that names it getSource (ResourceSource) gives it there. */
    default EncodableValue toASN1Primitive() {
        return getSource();
    }

    default EncodableValue getSource() {
        throw new UnsupportedOperationException(getClass().getName() + " has no ASN.1 form");
    }

    default EncodableValue toPrimitive() {
        return toASN1Primitive();
    }

    /** The primitive under the names PackedArrayNode uses. */
    default Node node() {
        return toPrimitive();
    }
}
