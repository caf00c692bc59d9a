package unnamed;

/**
 * Written from its caller (MessageSchemaRegistry): protobuf's RawMessageInfo, what the info factory says of a message
 * class: its flags (bit 2, a message set), its syntax (0 proto2, 1 proto3) and its info.
 */
public final class MessageInfo {
    public final int flags;
    public final MessageInfoData messageInfo;
    private final int syntax;

    public MessageInfo(int flags, int syntax, MessageInfoData messageInfo) {
        this.flags = flags;
        this.syntax = syntax;
        this.messageInfo = messageInfo;
    }

    public int syntax() {
        return syntax;
    }
}
