package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Random-access big-endian input of font data (fontbox's TTFDataStream): subclasses supply the
 * bytes, position and length; strings are read from them here.
 */
public abstract class InputBase implements Closeable {
    public abstract int read();

    public abstract int read(byte[] buffer, int offset, int length);

    public abstract void seek(long position);

    public abstract long position();

    public abstract long getLength();

    public abstract InputStream toInputStream();

    public abstract int readUnsignedShort();

    public abstract short readShort();

    public abstract long readLong();

    @Override
    public abstract void close();

    /** Reads exactly {@code length} bytes; the end of the data throws EOFException. */
    public final byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        int done = 0;
        while (done < length) {
            int n = read(bytes, done, length - done);
            if (n < 0) throw InputBase.<RuntimeException>sneakyThrow(new EOFException("Unexpected end of font data"));
            done += n;
        }
        return bytes;
    }

    /** Reads {@code length} bytes as a string in the given charset. */
    public final String readString(int length, Charset charset) {
        return new String(readBytes(length), charset);
    }

    /** Throws a checked IOException (like fontbox's reads) without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
