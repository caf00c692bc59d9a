package unnamed;

/** Written from its callers (FieldSet, SerializableMessage): protobuf's MessageLite as a writer of its own fields. */
public interface WritableMessage {
    void writeTo(CodedOutput output) throws CodecException;
}
