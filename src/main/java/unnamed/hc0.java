package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in, written from its caller (AppHelpers.isSpecialNamed; kotlin-reflect's
 * BuiltinSpecialProperties under its shrunk name): the built-in properties whose JVM getter has
 * another name (Enum.name and ordinal, Collection/Map.size, CharSequence.length, Map.keys, values
 * and entries): c their qualified names, d their short names.
 */
public final class hc0 {
    public static final Set c = new LinkedHashSet();
    public static final Set d = new LinkedHashSet();

    static {
        String[] names = {"kotlin.Enum.name", "kotlin.Enum.ordinal", "kotlin.collections.Collection.size", "kotlin.collections.Map.size",
                "kotlin.CharSequence.length", "kotlin.collections.Map.keys", "kotlin.collections.Map.values", "kotlin.collections.Map.entries"};
        for (String name : names) {
            c.add(new QualifiedName(name));
            d.add(Name.identifier(name.substring(name.lastIndexOf('.') + 1)));
        }
    }

    private hc0() {
    }
}
