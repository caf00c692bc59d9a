/*
 * Supplies a body as an InputStream or as a parsed octet-string value, from one of two sources
 * chosen by the constructor. caseId 0 wraps a SegmentReader and opens a new SegmentInputStream
 * over it on every call. caseId 1 treats receiver as a FixedLengthStream. d gives the same values
 * as h but never throws.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BodySource implements x {
    public final int caseId;
    /**
     * Holds a SegmentReader for caseId 0 or a FixedLengthStream for caseId 1; the no-argument
     * constructor leaves it null, so it must be assigned before c, d or h is called.
     */
    public Object receiver;

    public BodySource(SegmentReader receiver) {
        this.caseId = 0;
        this.receiver = receiver;
    }

    @Override
    public final InputStream c() {
        switch (this.caseId) {
            case 0:
                SegmentReader sink = (SegmentReader) receiver;
                return new SegmentInputStream(sink);
            default:
                FixedLengthStream payload = (FixedLengthStream) receiver;
                return payload;
        }
    }

    @Override
    public final ParsedValue d() {
        int caseId = this.caseId;
        ParsedValue result = null;
        switch (caseId) {
            case 0:
                try {
                    SegmentReader sink = (SegmentReader) receiver;
                    SegmentInputStream in = new SegmentInputStream(sink);
                    InputStream stream = in;
                    byte[] bytes = stream.readAllBytes();
                    result = new ConstructedOctetString(bytes, null);
                } catch (IOException e) {
                    Errors.report(e.getMessage(), e);
                }
                return result;
            default:
                try {
                    result = h();
                } catch (IOException e) {
                    Errors.report(e.getMessage(), e);
                }
                return result;
        }
    }

    @Override
    public final ParsedValue h()
            throws IOException {
        switch (this.caseId) {
            case 0:
                SegmentReader sink = (SegmentReader) receiver;
                SegmentInputStream in = new SegmentInputStream(sink);
                InputStream stream = in;
                byte[] bytes = stream.readAllBytes();
                return new ConstructedOctetString(bytes, null);
            default:
                FixedLengthStream packet = (FixedLengthStream) receiver;
                // Copies the stream's content with toByteArray into a fixed octet string; this
                // case never reads through an InputStream.
                return new FixedOctetString(packet.toByteArray());
        }
    }

    public BodySource() {
        this.caseId = 1;
    }

}
