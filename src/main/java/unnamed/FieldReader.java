package unnamed;

/** Written from its caller (MessageSchemaRegistry, FieldReaders): protobuf's NewInstanceSchema, which makes new messages of a runtime (full or lite). */
public final class FieldReader {
    public final boolean lite;

    public FieldReader(boolean lite) {
        this.lite = lite;
    }
}
