package unnamed;

/** Written from its caller (MessageSchemaRegistry, Checkers): protobuf's ExtensionSchema, how a runtime (full or lite) reads a message's extensions. */
public final class ExtensionChecker {
    public final boolean lite;

    public ExtensionChecker(boolean lite) {
        this.lite = lite;
    }
}
