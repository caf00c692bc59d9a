package unnamed;

/** Written from its caller (OptionsBuilder; Kotlin metadata's Type (a function's return or receiver type)): kept as its wire bytes. */
public final class TextSettings extends WireMessage {
    public static final TextSettings DEFAULT_INSTANCE = new TextSettings(ByteData.EMPTY);

    public TextSettings(ByteData bytes) {
        super(bytes);
    }

    public static TextSettingsBuilder newBuilder(TextSettings prototype) {
        TextSettingsBuilder builder = new TextSettingsBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }
}
