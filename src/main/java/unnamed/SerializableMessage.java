package unnamed;

/** Written from its callers (RepeatedItemsMessage, CodedOutput): a message that knows its encoded size. */
public interface SerializableMessage extends WritableMessage {
    int getSerializedSize();
}
