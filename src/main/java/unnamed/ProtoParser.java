package unnamed;

/** Written from its caller (RequestFilter.PARSER is kind 23): a message's parser, by kind; kind 23 parses a RequestFilter. */
public final class ProtoParser implements MessageReader {
    public final int kind;

    public ProtoParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(CodedInput input, Object extensions) {
        switch (kind) {
            case 23:
                return new RequestFilter(input, (KeyedEntryMap) extensions);
            default:
                throw new UnsupportedOperationException("no message parser of kind " + kind);
        }
    }
}
