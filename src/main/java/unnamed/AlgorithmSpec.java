/*
 * Builds the DER SEQUENCE for an algorithm identifier from its object identifier and its optional
 * parameters.
 */
package unnamed;

/** Written from its callers (Bouncy Castle's AlgorithmIdentifier): SEQUENCE { algorithm, parameters }. */
public final class AlgorithmSpec extends SerializableValue {
    public final AlgorithmOid algorithm;
    public final Asn1Encodable parameters;

    public AlgorithmSpec(AlgorithmOid algorithm, Asn1Encodable parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    @Override
    public EncodableValue toASN1Primitive() {
        Asn1EncodableVector vector = new Asn1EncodableVector(2);
        vector.add(algorithm);
        // Null parameters are left out, so the sequence then holds only the identifier rather than
        // an explicit NULL.
        if (parameters != null) {
            vector.add(parameters);
        }
        return new DerSequence(vector, 0);
    }
}
