/*
 * Hands a BufferedInputStream unchanged to StreamReaderBase and adds no behavior of its own.
 */
package unnamed;

import java.io.BufferedInputStream;

public final class BufferedStreamReader extends StreamReaderBase {
    public BufferedStreamReader(BufferedInputStream bufferedInputStream) {
        super(bufferedInputStream);
    }
}
