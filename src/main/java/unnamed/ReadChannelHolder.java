package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/**
 * Written from its caller (ReaderActionLambda's archive stage): a seekable read channel over a
 * ranged resource; a failed read goes through wrapError (given the IOException, it returns what
 * to throw), or is thrown unchecked when there is none.
 */
public final class ReadChannelHolder {
    private final RangeReadable readable;
    private final SuspendStep wrapError;
    private long position;

    public ReadChannelHolder(RangeReadable readable, SuspendStep wrapError) {
        this.readable = readable;
        this.wrapError = wrapError;
    }

    public long size() {
        try {
            return readable.size();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void position(long newPosition) {
        position = newPosition;
    }

    public int read(ByteBuffer dst) {
        try {
            int n = readable.read(position, dst);
            if (n > 0) position += n;
            return n;
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public long position() {
        return position;
    }

    private RuntimeException wrap(IOException e) {
        Object mapped = wrapError == null ? null : wrapError.invoke(e);
        return mapped instanceof RuntimeException ? (RuntimeException) mapped : new UncheckedIOException(e);
    }
}
