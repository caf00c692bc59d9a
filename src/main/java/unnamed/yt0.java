package unnamed;

/**
 * Stand-in, written from its callers (CompositeValueHolder, OptionsBuilder; protobuf's
 * UninitializedMessageException under its shrunk name): a message built without all of its
 * required fields.
 */
public final class yt0 extends RuntimeException {
    public yt0(int kind) {
        super("Message was missing required fields.");
    }
}
