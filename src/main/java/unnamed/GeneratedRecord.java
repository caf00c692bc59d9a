package unnamed;

/** Written from its caller (FieldSet): protobuf's GeneratedMessageLite as FieldSet freezes and sizes it. */
public abstract class GeneratedRecord implements WritableMessage {
    public boolean immutable;

    /** The encoded size of this message, through schema when one is given. */
    public abstract int getSerializedSize(Schema schema);

    public void markImmutable() {
        immutable = true;
    }
}
