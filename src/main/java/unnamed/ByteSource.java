/*
 * Closeable byte source that reads up to byteCount bytes into an okio Buffer and exposes an okio
 * Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
   long read(okio.Buffer sink, long byteCount);

   okio.Timeout timeout();
}
