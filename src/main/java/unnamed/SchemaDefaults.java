package unnamed;

/**
 * Written from its caller (MessageSchemaRegistry): protobuf's SchemaUtil defaults. The app carries the lite runtime
 * only, so the full runtime's message class (baseClass) is absent (null).
 */
public final class SchemaDefaults {
    public static final Class baseClass = null;
    public static final Platform fullRuntime = new Platform(false);
    public static final Platform liteRuntime = new Platform(true);

    private SchemaDefaults() {
    }
}
