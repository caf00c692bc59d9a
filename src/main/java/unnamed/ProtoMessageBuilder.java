package unnamed;

/** Written from its callers (RequestFilter, TypeMessageBuilder, RequestFilterBuilder): protobuf's GeneratedMessage.Builder, the fields being built and the unknown fields merged in. */
public abstract class ProtoMessageBuilder {
    public ByteData unknownFields = ByteData.EMPTY;

    /** The unknown fields of other appended after these (protobuf's merge of unknown fields). */
    public void mergeUnknownFields(ByteData other) {
        if (other.size() == 0) {
            return;
        }
        byte[] merged = new byte[unknownFields.size() + other.size()];
        System.arraycopy(unknownFields.bytes, 0, merged, 0, unknownFields.size());
        System.arraycopy(other.bytes, 0, merged, unknownFields.size(), other.size());
        unknownFields = new ByteData(merged);
    }
}
