package unnamed;

/** Written from its callers: base of readers over an input stream (BufferedStreamReader). */
public abstract class StreamReaderBase {
    public final java.io.InputStream stream;

    public StreamReaderBase(java.io.InputStream stream) {
        this.stream = stream;
    }
}
