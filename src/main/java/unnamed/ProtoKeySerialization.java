package unnamed;

/**
 * Stand-in (Tink's ProtoKeySerialization): a key as its type URL, serialized proto value
 * (com.google.protobuf.ByteString), OutputPrefixType and id requirement (Integer or null).
 */
public final class ProtoKeySerialization {
    public final Object typeUrl;
    public final Object value;
    public final Object outputPrefixType;
    public final Object idRequirement;

    public ProtoKeySerialization(String typeUrl, com.google.protobuf.ByteString value,
            com.google.crypto.tink.proto.OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
