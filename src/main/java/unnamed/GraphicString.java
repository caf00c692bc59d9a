package unnamed;

/**
 * Written from its caller (ValueWrapper, Bouncy Castle's ASN1GraphicString): the string value an
 * object descriptor wraps. ValueWrapper called it ByteStringValue, a name the tree gives the IA5 string.
 */
public final class GraphicString extends UniversalValue {
    public GraphicString(byte[] contents) {
        super(25, contents);
    }
}
