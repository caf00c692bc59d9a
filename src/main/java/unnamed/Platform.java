package unnamed;

/** Written from its caller (MessageSchemaRegistry, SchemaDefaults): protobuf's UnknownFieldSchema, how a runtime (full or lite) keeps a message's unknown fields. */
public final class Platform {
    public final boolean lite;

    public Platform(boolean lite) {
        this.lite = lite;
    }
}
