package unnamed;

/** Written from its caller (MessageSchemaRegistry, FieldFactories): protobuf's ListFieldSchema, how a runtime (full or lite) keeps repeated fields. */
public final class FieldFactory {
    public final boolean lite;

    public FieldFactory(boolean lite) {
        this.lite = lite;
    }
}
