package unnamed;

/** Written from its callers (UnknownFieldSupport, protobuf's GeneratedMessageLite as its schema sees it): a message with its unknown fields. */
public abstract class GeneratedMessage {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /** The bytes writeTo produces (ReaderWrapper.serializeKey; the schema argument is unused, null in its call). */
    public int getSerializedSize(Object schema) {
        ArrayOutput counter = new ArrayOutput(Integer.MAX_VALUE, null);
        try {
            ((ProtoMessage) this).writeTo(counter);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return counter.position;
    }

    /** Set once the message is frozen (FieldSet.makeImmutable freezes nested messages). */
    public boolean immutable;

    public void markImmutable() {
        immutable = true;
    }
}
