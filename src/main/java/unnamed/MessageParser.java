package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** Written from its callers (RepeatedItemsMessage.PARSER is kind 5): a message's parser, by kind; kind 5 parses a RepeatedItemsMessage. */
public class MessageParser implements MessageReader {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(CodedInput input, Object extensions) {
        switch (kind) {
            case 5:
                return new RepeatedItemsMessage(input, (ExtensionRegistryLite) extensions);
            default:
                throw new UnsupportedOperationException("no message parser of kind " + kind);
        }
    }
}
