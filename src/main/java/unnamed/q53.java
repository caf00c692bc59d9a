package unnamed;

/** Written from its caller (ReaderContentLambda): kotlinx.serialization's Json (d, the default instance); a decodes a string. */
public final class q53 {
    public static final q53 d = new q53();

    private q53() {
    }

    public Object a(String text, kotlinx.serialization.DeserializationStrategy deserializer) {
        return kotlinx.serialization.json.Json.Default.decodeFromString(deserializer, text);
    }
}
