package unnamed;

/** Written from its caller (MessageSchemaRegistry): protobuf's MessageSchema.newSchema, a message's schema from its info and its runtime's parts. */
public final class SchemaBuilder {
    /** The field layout shared by schemas that have none of their own (MessageSchema.EMPTY_INT_ARRAY). */
    public static final int[] fields = new int[0];

    private SchemaBuilder() {
    }

    public static Schema build(MessageInfo info, FieldReader reader, FieldFactory lists, Platform platform, ExtensionChecker extensions, Converter maps) {
        return new ReflectionSchema(platform, extensions, info.messageInfo);
    }
}
