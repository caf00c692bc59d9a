package unnamed;

import java.io.Closeable;

/**
 * Closeable, so each source must be closed when reading is finished.
 */
public interface ByteSource extends Closeable {
   long read(Buffer2 sink, long byteCount);

   SourceTimeout timeout();
}
