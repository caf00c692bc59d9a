/*
 * Wraps an output stream for a CachedFile. Writes pass straight through to the underlying stream.
 * close first closes that stream, then records the file's length under EntryKeys.LENGTH and clears
 * the cache's writing flag. Every kind value behaves the same.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TrackingOutputStream extends FilterOutputStream {
    public final int kind;
    public final CachedFile cache;

    public TrackingOutputStream(final CachedFile cache, final OutputStream outputStream, final int kind) {
        super(outputStream);
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0 -> {
                    super.close();
                    final CachedFile cache = this.cache;
                    // The length is read after super.close has flushed and closed the stream; the
                    // int cast wraps lengths above Integer.MAX_VALUE.
                    cache.recordValue(EntryKeys.LENGTH, (int) cache.source.length());
                    cache.writing = false;
                    return;
                }
                default -> {
                    super.close();
                    final CachedFile cache = this.cache;
                    cache.recordValue(EntryKeys.LENGTH, (int) cache.source.length());
                    cache.writing = false;
                }
            }
        } catch (Throwable thrown) {
            // A checked IOException from super.close escapes through sneakyThrow, even though this
            // close declares no exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        switch (this.kind) {
            // Overriding this method hands the whole slice to the underlying stream in one call,
            // instead of FilterOutputStream's default of writing byte by byte.
            case 0 -> this.out.write(b, off, len);
            default -> this.out.write(b, off, len);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
