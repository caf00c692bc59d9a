package unnamed;

/** Stand-in written from its callers: a protobuf message (MessageLite) handed on as a value. */
public interface ProtoMessage {
}
