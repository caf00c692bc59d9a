package unnamed;

/** Written from its caller (MessageSchemaRegistry): protobuf's ListFieldSchemas. */
public final class FieldFactories {
    public static final FieldFactory lite = new FieldFactory(true);
    public static final FieldFactory full = new FieldFactory(false);

    private FieldFactories() {
    }
}
