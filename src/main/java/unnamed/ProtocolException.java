package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** Written from its callers (UnknownFieldSupport): protobuf's InvalidProtocolBufferException with its wire-type failure. */
public class ProtocolException extends InvalidProtocolBufferException {
    public ProtocolException(String description) {
        super(description);
    }

    public static ProtocolException invalidWireType() {
        return new ProtocolException("Protocol message tag had invalid wire type.");
    }
}
