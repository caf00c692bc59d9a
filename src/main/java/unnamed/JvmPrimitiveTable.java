package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JvmPrimitiveType): each Kotlin
 * primitive's JVM type, n its descriptor letter; y maps a primitive to its entry.
 */
public final class JvmPrimitiveTable {
    public static final Map<PrimitiveTypeKind, JvmPrimitiveTable> y = new EnumMap<>(PrimitiveTypeKind.class);

    static {
        String[] descriptors = {"Z", "C", "B", "S", "I", "F", "J", "D"};
        for (PrimitiveTypeKind kind : PrimitiveTypeKind.values()) {
            y.put(kind, new JvmPrimitiveTable(kind, descriptors[kind.ordinal()]));
        }
    }

    public final PrimitiveTypeKind kind;
    public final String n;

    private JvmPrimitiveTable(PrimitiveTypeKind kind, String n) {
        this.kind = kind;
        this.n = n;
    }

    /** A required value was missing (argument index given): fails. */
    public static void a(int index) {
        throw new IllegalStateException("JvmPrimitiveTable: missing value " + index);
    }
}
