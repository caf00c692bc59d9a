package unnamed;

/** Written from its caller (DerSequenceHolder): the required first element of its sequence. */
public interface Asn1Element extends Asn1Encodable {
}
