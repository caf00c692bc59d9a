package unnamed;

import java.io.IOException;

/** Written from its caller (ReaderWrapper.serializeKey; protobuf's MessageLite): a message that writes itself out. */
public interface ProtoMessage {
    void writeTo(ArrayOutput output) throws IOException;

    /** The message for a failed serialization of this message into target (e.g. "ByteString"). */
    default String serializingErrorMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }
}
