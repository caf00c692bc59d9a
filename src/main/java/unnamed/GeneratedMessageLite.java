package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Written from its callers (SettingsMessage): protobuf-java's GeneratedMessageLite as the shrunk
 * messages extend it. They answer i(n), n being the 1-based MethodToInvoke; their message info
 * comes as a RawMessageInfo and is handed to protobuf's schema here.
 */
public abstract class GeneratedMessageLite extends com.google.protobuf.GeneratedMessageLite {
    public abstract Object i(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = i(method.ordinal() + 1);
        if (result instanceof RawMessageInfo) {
            RawMessageInfo info = (RawMessageInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }

    public static GeneratedMessageLite parsePartialFrom(GeneratedMessageLite defaultInstance, CodedInputStream input,
            ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (GeneratedMessageLite) new ParserImpl(defaultInstance).parsePartialFrom(input, registry);
    }

    /** protobuf's parser that starts from the message's default instance. */
    public static Parser parserFor(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        return new DefaultInstanceBasedParser(defaultInstance);
    }
}
