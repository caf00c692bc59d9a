/*
 * Adapts a message's parser to protobuf's AbstractParser: the constructor looks the parser up once
 * from the default instance, and every partial parse is forwarded to it, so AbstractParser's
 * parseFrom methods end there.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** Written from its callers (SettingsMessage): protobuf's parser of a message, from its default instance. */
public final class ParserImpl extends AbstractParser {
    private final Parser parser;

    public ParserImpl(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        this.parser = GeneratedMessageLite.parserFor(defaultInstance);
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Partial: missing required fields don't fail here.
        return parser.parsePartialFrom(input, registry);
    }
}
