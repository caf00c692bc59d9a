package unnamed;

/**
 * Written from its callers (ComposeUiHelpers.mapType, BuiltIns, JvmPrimitiveTable; kotlin-reflect's
 * PrimitiveType): Kotlin's primitive types, in the order of their JVM types Z C B S I F J D.
 */
public enum PrimitiveTypeKind {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    public final String typeName;

    PrimitiveTypeKind(String typeName) {
        this.typeName = typeName;
    }

    /** The primitive whose Kotlin class is kotlin.{name}{suffix} ("" for the type, "Array" for its array), or null. */
    public static PrimitiveTypeKind byKotlinName(String fqName, String suffix) {
        for (PrimitiveTypeKind kind : values()) {
            if (fqName.equals("kotlin." + kind.typeName + suffix)) {
                return kind;
            }
        }
        return null;
    }
}
