package unnamed;

/** Written from its caller (ContentNotificationHelper.parseJson): a JSON document read from text. */
public final class ParsedJson {
    public final kotlinx.serialization.json.JsonElement root;

    public ParsedJson(kotlinx.serialization.json.JsonElement root) {
        this.root = root;
    }
}
