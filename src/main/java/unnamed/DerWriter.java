package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Written from its callers (Bouncy Castle's ASN1OutputStream): writes ASN.1 tags, definite lengths and contents. */
public class DerWriter {
    public final int encoding;
    public final OutputStream out;

    public DerWriter(int encoding, OutputStream out) {
        this.encoding = encoding;
        this.out = out;
    }

    /** Bytes of a tag, length and contents of the given size. */
    public static int encodedLength(int contentsLength, boolean withTag) {
        return (withTag ? 1 : 0) + lengthOfLength(contentsLength) + contentsLength;
    }

    public static int computeLengthDelimited(int contentsLength, boolean withTag) {
        return encodedLength(contentsLength, withTag);
    }

    public static int lengthOfEncoding(int contentsLength, boolean withTag) {
        return encodedLength(contentsLength, withTag);
    }

    private static int lengthOfLength(int length) {
        int count = 1;
        if (length > 127) {
            for (int rest = length; rest != 0; rest >>>= 8) {
                count++;
            }
        }
        return count;
    }

    public void writeByte(int b) throws IOException {
        out.write(b);
    }

    public void writeTag(int tag, boolean withTag) throws IOException {
        if (withTag) {
            out.write(tag);
        }
    }

    public void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = lengthOfLength(length) - 1;
            out.write(0x80 | size);
            for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
                out.write(length >> shift);
            }
        } else {
            out.write(length);
        }
    }

    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    public void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        writeTag(tag, withTag);
        writeLength(contents.length);
        out.write(contents);
    }

    public void writeElements(EncodableValue[] elements) throws IOException {
        for (EncodableValue element : elements) {
            element.encode(this, true);
        }
    }

    /** A constructed value in the indefinite form: tag, 0x80, the elements, then end-of-contents. */
    public void writeIndefinite(boolean withTag, int tag, Serializable2[] elements) throws IOException {
        writeTag(tag, withTag);
        out.write(0x80);
        for (Serializable2 element : elements) {
            element.toPrimitive().encode(this, true);
        }
        out.write(0);
        out.write(0);
    }

    /** A writer for the elements of a DER set, on the same output. */
    public ElementWriter startElements() {
        return new ElementWriter(encoding, out);
    }

    /** A writer for the elements of a DL set, on the same output. */
    public PackedWriter startPackedElements() {
        return new PackedWriter(encoding, out);
    }

    public void writePrimitive(EncodableValue value) throws IOException {
        value.toDerObject().encode(this, true);
    }
}
