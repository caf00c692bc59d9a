package unnamed;

/** Written from its callers (SettingsMessage's NEW_BUILDER): protobuf's builder of a message; kind is the shrinker's builder tag. */
public final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    public final int kind;

    public MessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance, int kind) {
        super(defaultInstance);
        this.kind = kind;
    }
}
