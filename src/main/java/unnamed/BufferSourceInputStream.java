/*
 * Adapts a Buffer2 to InputStream, consuming its bytes as they are read.
 */
package unnamed;

import java.io.InputStream;

public final class BufferSourceInputStream extends InputStream {
    public final okio.Buffer source;

    /**
     * Closing does nothing, so the buffer stays readable afterwards.
     */
    @Override
    public final void close() {
    }

    @Override
    public final int read() throws java.io.IOException {
        okio.Buffer buffer2V = this.source;
        if (buffer2V.size() > 0) {
            // Masking with 255 turns a signed byte such as -1 into 255, which keeps -1 free to
            // signal end of stream.
            return buffer2V.readByte() & 255;
        }
        return -1;
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    public BufferSourceInputStream(okio.Buffer buffer2V) {
        this.source = buffer2V;
    }

    @Override
    public final int available() {
        return (int) Math.min(this.source.size(), 2147483647L);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        bArr.getClass();
        return this.source.read(bArr, i, i2);
    }
}
