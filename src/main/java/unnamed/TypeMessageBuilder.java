package unnamed;

/** Written from its caller (RequestFilter): TypeMessage's builder; merging appends the other message's fields, as protobuf merges repeated and unknown fields. */
public final class TypeMessageBuilder extends ProtoMessageBuilder {
    public TypeMessageBuilder mergeFrom(TypeMessage other) {
        mergeUnknownFields(other.fields);
        return this;
    }

    public TypeMessage build() {
        return new TypeMessage(unknownFields);
    }
}
