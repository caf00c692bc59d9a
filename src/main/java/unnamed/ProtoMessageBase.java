package unnamed;

/** Written from its callers (RequestFilter, TypeMessage): protobuf's GeneratedMessage as these messages implement it (checked, sized, written, turned into builders). */
public abstract class ProtoMessageBase implements SerializableMessage {
    public abstract boolean isInitialized();

    public abstract ProtoMessageBuilder newBuilderForType();

    public abstract ProtoMessageBuilder toBuilder();

    @Override
    public abstract void writeTo(CodedOutput output);
}
