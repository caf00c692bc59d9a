package unnamed;

/**
 * Written from its caller (ContentNotificationHelper.parseJson): reads the buffer's text as one
 * JSON document (kotlinx.serialization's parser; lenient accepts unquoted keys and values).
 */
public final class JsonReaderFactory {
    private static final kotlinx.serialization.json.Json LENIENT = kotlinx.serialization.json.JsonKt.Json(
            kotlinx.serialization.json.Json.Default, builder -> {
                builder.setLenient(true);
                return kotlin.Unit.INSTANCE;
            });

    private JsonReaderFactory() {
    }

    public static ParsedJson read(TextBuffer buffer, boolean lenient) {
        String text = buffer.readUtf8();
        kotlinx.serialization.json.Json json = lenient ? LENIENT : kotlinx.serialization.json.Json.Default;
        return new ParsedJson(json.parseToJsonElement(text));
    }
}
