package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Written from its caller (BodySource, Bouncy Castle's ConstructedOctetStream): the parts of a constructed OCTET STRING read as one stream. */
public final class SegmentInputStream extends InputStream {
    private final SegmentReader parser;
    private InputStream current;
    private boolean done;

    public SegmentInputStream(SegmentReader parser) {
        this.parser = parser;
    }

    @Override
    public int read() throws IOException {
        while (!done) {
            if (current != null) {
                int b = current.read();
                if (b >= 0) {
                    return b;
                }
            }
            x next = parser.readObject();
            if (next == null) {
                done = true;
                current = null;
            } else {
                current = next.c();
            }
        }
        return -1;
    }
}
