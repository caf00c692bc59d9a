package unnamed;

/** Written from its caller (ReaderActionLambda's archive stage): the reader of an archive, over the source it reads from. */
public final class SourceReader {
    public final ByteSource source;

    public SourceReader(ByteSource source) {
        this.source = source;
    }
}
