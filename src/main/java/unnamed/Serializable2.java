package unnamed;

/** Written from its callers (Bouncy Castle's ASN1Encodable as SerializableValue uses it): an object and its ASN.1 primitive. */
public interface Serializable2 extends Asn1Encodable {
    EncodableValue toASN1Primitive();

    default EncodableValue toPrimitive() {
        return toASN1Primitive();
    }

    /** The primitive under the names PackedArrayNode uses. */
    default Node node() {
        return toPrimitive();
    }
}
