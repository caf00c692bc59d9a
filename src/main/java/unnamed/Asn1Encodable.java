package unnamed;

/** Written from its callers (Bouncy Castle's ASN1Encodable): anything that has an ASN.1 form. */
public interface Asn1Encodable {
}
