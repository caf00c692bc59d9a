package unnamed;

/** Written from its caller (BodySource, Bouncy Castle's ASN1Primitive as getLoadedObject gives it): a value a parser loaded. */
public abstract class ParsedValue extends EncodableValue {

    /** Bouncy Castle's ASN1BitString.createPrimitive: a BIT STRING from its contents octets (pad-bit count first). */
    public static EncodableValue parse(byte[] contents) {
        return new BitString(contents);
    }
}
