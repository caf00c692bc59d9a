package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Written from its callers (BodySource, SegmentInputStream; Bouncy Castle's ASN1StreamParser as a
 * BER octet string needs it): reads the parts of a constructed OCTET STRING one by one, a
 * primitive part (tag 4) or a nested constructed one (tag 0x24), until the end of the input or an
 * end-of-contents (00 00).
 */
public final class SegmentReader {
    private final InputStream in;

    public SegmentReader(InputStream in) {
        this.in = in;
    }

    public x readObject() throws IOException {
        int tag = in.read();
        if (tag <= 0) {
            if (tag == 0 && in.read() != 0) {
                throw new IOException("malformed end-of-contents marker");
            }
            return null;
        }
        int length = readLength();
        if (tag == 0x04) {
            if (length < 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            BodySource part = new BodySource();
            part.receiver = new FixedLengthStream(in, length);
            return part;
        }
        if (tag == 0x24) {
            return new BodySource(new SegmentReader(length < 0 ? in : new FixedLengthStream(in, length)));
        }
        throw new IOException("unknown object encountered: tag " + tag);
    }

    /** The definite length, or -1 for the indefinite form. */
    private int readLength() throws IOException {
        int first = in.read();
        if (first < 0) {
            throw new IOException("EOF found when length expected");
        }
        if (first == 0x80) {
            return -1;
        }
        if (first < 0x80) {
            return first;
        }
        int count = first & 0x7f;
        if (count > 4) {
            throw new IOException("DER length more than 4 bytes: " + count);
        }
        int length = 0;
        for (int i = 0; i < count; i++) {
            int b = in.read();
            if (b < 0) {
                throw new IOException("EOF found reading length");
            }
            length = (length << 8) | b;
        }
        if (length < 0) {
            throw new IOException("corrupted stream - negative length found");
        }
        return length;
    }
}
