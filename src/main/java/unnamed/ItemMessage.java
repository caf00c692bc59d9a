package unnamed;

/** Written from its caller (RepeatedItemsMessage, the messages of its field 2): an item message, its fields carried as read, so it is written back unchanged. */
public final class ItemMessage implements SerializableMessage {
    public static final MessageReader PARSER = (input, extensions) -> new ItemMessage(input.readRemainingBytes());
    public final ByteData fields;

    public ItemMessage(ByteData fields) {
        this.fields = fields;
    }

    /** Its fields are not read, so none is known to be missing. */
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return fields.size();
    }

    @Override
    public void writeTo(CodedOutput output) {
        output.writeRawBytes(fields);
    }
}
