package unnamed;

/** Written from its caller (BodySource, Bouncy Castle's ASN1Primitive as getLoadedObject gives it): a value a parser loaded. */
public abstract class ParsedValue extends EncodableValue {
}
