/*
 * Reads at most length bytes from the wrapped stream and counts them down in remaining. Once
 * remaining reaches zero it returns end of stream without reading the wrapped one.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Written from its callers (BodySource, SegmentReader; Bouncy Castle's DefiniteLengthInputStream): the next length bytes of a stream. */
public final class FixedLengthStream extends InputStream {
    private final InputStream in;
    private int remaining;

    public FixedLengthStream(InputStream in, int length) {
        this.in = in;
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        // The wrapped stream ending first is an error, not a short read. With length 10 and only 4
        // bytes available, the fifth read throws.
        if (b < 0) {
            throw new EOFException("DEF length " + remaining + " object truncated by " + remaining);
        }
        remaining--;
        return b;
    }

    public byte[] toByteArray() throws IOException {
        // Sized from what is still unread, so calling this after some reads returns only the rest.
        // No -1 reaches the array, because each read here either returns a byte or throws.
        byte[] bytes = new byte[remaining];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) read();
        }
        return bytes;
    }
}
