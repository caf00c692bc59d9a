package unnamed;

import java.io.IOException;

/** Written from its caller (ReaderWrapper.serializeKey; protobuf's InvalidProtocolBufferException): bytes that are no valid message. */
public class ProtoFormatException extends IOException {
    public ProtoFormatException(String message) {
        super(message);
    }
}
