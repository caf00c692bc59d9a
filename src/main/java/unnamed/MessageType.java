package unnamed;

/** Written from its callers: a message type token wrapping a reflected type (Typed, ListTypeHolder, TypedMessage). */
public final class MessageType {
    public final Object type;

    public MessageType(Object type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
