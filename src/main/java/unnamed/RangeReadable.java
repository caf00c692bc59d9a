package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Written from its caller (ReaderActionLambda's archive stage): a resource read by ranges, its
 * size and the bytes at a position.
 */
public interface RangeReadable {
    long size() throws IOException;

    /** Reads into dst from position on; the count read, -1 at the end. */
    int read(long position, ByteBuffer dst) throws IOException;
}
