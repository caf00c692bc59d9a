package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's JavaToKotlinClassMap): Kotlin's read-only collection classes and their mutable ones, both ways. */
public final class CollectionTypeMap {
    public static final String label = "kotlin.collections";
    /** Read-only name -> mutable name. */
    public static final Map<QualifiedName, QualifiedName> readOnlyNames = new HashMap<>();
    /** Mutable name -> read-only name. */
    public static final Map<QualifiedName, QualifiedName> mutableNames = new HashMap<>();

    static {
        String[] names = {"Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"};
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            String mutable = (dot < 0 ? "" : "Mutable") + name.substring(0, dot + 1) + "Mutable" + name.substring(dot + 1);
            QualifiedName readOnly = new QualifiedName(label + "." + name);
            QualifiedName mutableName = new QualifiedName(label + "." + mutable);
            readOnlyNames.put(readOnly, mutableName);
            mutableNames.put(mutableName, readOnly);
        }
    }

    private CollectionTypeMap() {
    }
}
