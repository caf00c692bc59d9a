package unnamed;

/** Written from its caller (RepeatedItemsMessage): protobuf's GeneratedMessage as that message implements it (checked, sized, written, turned into builders). */
public abstract class MessageBase implements SerializableMessage {
    public abstract boolean isInitialized();

    public abstract ProtoMessageBuilder newBuilder();

    public abstract ProtoMessageBuilder toBuilder();

    @Override
    public abstract void writeTo(CodedOutput output);
}
