package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in (Bouncy Castle's CMSTypedStream): a decrypted content stream, drained by readBytes. */
public final class StreamHolder {
    public final InputStream stream;

    public StreamHolder(InputStream stream) {
        this.stream = stream;
    }

    /** Reads the stream to its end, closes it and returns the bytes. */
    public static byte[] readBytes(StreamHolder holder) throws IOException {
        try (InputStream in = holder.stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
