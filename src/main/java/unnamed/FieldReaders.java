package unnamed;

/** Written from its caller (MessageSchemaRegistry): protobuf's NewInstanceSchemas. */
public final class FieldReaders {
    public static final FieldReader lite = new FieldReader(true);
    public static final FieldReader full = new FieldReader(false);

    private FieldReaders() {
    }
}
