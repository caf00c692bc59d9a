package unnamed;

/** Written from its callers (MessageSchemaRegistry, FieldSet): protobuf's Schema, the per-class handler of a message type; makeImmutable freezes a message's fields. */
public interface Schema {
    void makeImmutable(Object message);
}
