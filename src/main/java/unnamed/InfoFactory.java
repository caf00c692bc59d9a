package unnamed;

/**
 * Written from its caller (MessageSchemaRegistry, through ManifestSchemaFactory): protobuf's MessageInfoFactory. The
 * tree's messages are plain proto2 messages (no message set), described by their class.
 */
public final class InfoFactory {
    public MessageInfo create(Class messageClass) {
        return new MessageInfo(0, 0, new MessageInfoData(messageClass));
    }
}
