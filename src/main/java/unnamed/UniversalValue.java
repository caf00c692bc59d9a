package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** Written for TagConverter's primitive values (BooleanValue, DecodedValue, ByteArrayValue, RawBytesValue, LengthCheckedValue): a universal ASN.1 primitive, its tag and contents octets, written in DER. */
public abstract class UniversalValue extends Asn1Primitive {
    public final int tag;
    public final byte[] contents;

    public UniversalValue(int tag, byte[] contents) {
        this.tag = tag;
        this.contents = contents;
    }

    @Override
    public void encode(DerWriter out, boolean withTag) throws IOException {
        out.writeEncoded(tag, withTag, contents);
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
        return other != null && other.getClass() == getClass() && Arrays.equals(contents, ((UniversalValue) other).contents);
    }

    @Override
    public int hashCode() {
        return LayoutKt.hashOf(contents) ^ tag;
    }
}
