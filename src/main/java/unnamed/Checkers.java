package unnamed;

/** Written from its caller (MessageSchemaRegistry): protobuf's ExtensionSchemas, the full and the lite runtime's. */
public final class Checkers {
    public static final ExtensionChecker fullChecker = new ExtensionChecker(false);
    public static final ExtensionChecker liteChecker = new ExtensionChecker(true);

    private Checkers() {
    }
}
