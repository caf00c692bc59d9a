package unnamed;

/** Written from its caller (MessageSchemaRegistry, Converters.lite/full): protobuf's MapFieldSchema, how a runtime (full or lite) keeps map fields. */
public final class Converter {
    public final boolean lite;

    public Converter(boolean lite) {
        this.lite = lite;
    }
}
