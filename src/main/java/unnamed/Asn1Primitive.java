package unnamed;

/** Written from its caller (DerSequenceHolder, Bouncy Castle's ASN1Primitive as that file names it). */
public abstract class Asn1Primitive extends EncodableValue {
}
