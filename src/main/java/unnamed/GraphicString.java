package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Written from its caller (ValueWrapper, Bouncy Castle's ASN1GraphicString): the string value an
 * object descriptor wraps. ValueWrapper called it ByteStringValue, a name the tree gives the IA5 string.
 */
public final class GraphicString extends EncodableValue {
    public final byte[] contents;

    public GraphicString(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeEncoded(25, withTag, contents);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return DerWriter.encodedLength(contents.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean valueEquals(EncodableValue other) {
        return other instanceof GraphicString && Arrays.equals(contents, ((GraphicString) other).contents);
    }

    @Override
    public int hashCode() {
        return LayoutKt.hashOf(contents);
    }
}
