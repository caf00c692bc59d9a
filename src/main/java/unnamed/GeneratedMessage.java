package unnamed;

/** Written from its callers (UnknownFieldSupport, protobuf's GeneratedMessageLite as its schema sees it): a message with its unknown fields. */
public abstract class GeneratedMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
}
