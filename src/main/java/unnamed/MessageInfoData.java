package unnamed;

/** Written from its caller (MessageSchemaRegistry, MessageInfo): protobuf's message info as a schema is built from it, here the message class. */
public final class MessageInfoData {
    public final Class messageClass;

    public MessageInfoData(Class messageClass) {
        this.messageClass = messageClass;
    }
}
