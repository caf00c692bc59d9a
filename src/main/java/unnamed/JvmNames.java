package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's JavaToKotlinClassMap, Kotlin to
 * Java): h maps a Kotlin built-in class to the Java class it is on the JVM; o lists the Java collection
 * classes with their read-only and mutable Kotlin classes; a is the prefix of Kotlin's function classes.
 */
public final class JvmNames {
    public static final String a = "kotlin.Function";
    public static final List<JvmMapping> o;
    private static final Map<String, String> KOTLIN_TO_JAVA = new HashMap<>();

    static {
        String[][] pairs = {
                {"kotlin.Any", "java.lang.Object"}, {"kotlin.String", "java.lang.String"},
                {"kotlin.CharSequence", "java.lang.CharSequence"}, {"kotlin.Throwable", "java.lang.Throwable"},
                {"kotlin.Cloneable", "java.lang.Cloneable"}, {"kotlin.Number", "java.lang.Number"},
                {"kotlin.Comparable", "java.lang.Comparable"}, {"kotlin.Enum", "java.lang.Enum"},
                {"kotlin.Annotation", "java.lang.annotation.Annotation"}, {"kotlin.Nothing", "java.lang.Void"},
                {"kotlin.Boolean", "java.lang.Boolean"}, {"kotlin.Char", "java.lang.Character"},
                {"kotlin.Byte", "java.lang.Byte"}, {"kotlin.Short", "java.lang.Short"}, {"kotlin.Int", "java.lang.Integer"},
                {"kotlin.Float", "java.lang.Float"}, {"kotlin.Long", "java.lang.Long"}, {"kotlin.Double", "java.lang.Double"},
        };
        for (String[] pair : pairs) {
            KOTLIN_TO_JAVA.put(pair[0], pair[1]);
        }
        String[][] collections = {
                {"java.lang.Iterable", "kotlin.collections.Iterable", "kotlin.collections.MutableIterable"},
                {"java.util.Iterator", "kotlin.collections.Iterator", "kotlin.collections.MutableIterator"},
                {"java.util.Collection", "kotlin.collections.Collection", "kotlin.collections.MutableCollection"},
                {"java.util.List", "kotlin.collections.List", "kotlin.collections.MutableList"},
                {"java.util.Set", "kotlin.collections.Set", "kotlin.collections.MutableSet"},
                {"java.util.ListIterator", "kotlin.collections.ListIterator", "kotlin.collections.MutableListIterator"},
                {"java.util.Map", "kotlin.collections.Map", "kotlin.collections.MutableMap"},
                {"java.util.Map.Entry", "kotlin.collections.Map.Entry", "kotlin.collections.MutableMap.MutableEntry"},
        };
        List<JvmMapping> mappings = new ArrayList<>();
        for (String[] names : collections) {
            mappings.add(new JvmMapping(classId(names[0], names[0].startsWith("java.util.Map.") ? 9 : -1),
                    classId(names[1], -1), classId(names[2], -1)));
            KOTLIN_TO_JAVA.put(names[1], names[0]);
            KOTLIN_TO_JAVA.put(names[2], names[0]);
        }
        o = Collections.unmodifiableList(mappings);
    }

    private JvmNames() {
    }

    /** A class id from a dotted name; packageEnd, when not -1, is where the package ends (for nested classes). */
    private static CacheKey2 classId(String fqName, int packageEnd) {
        int end = packageEnd >= 0 ? packageEnd : fqName.lastIndexOf('.');
        if (fqName.startsWith("kotlin.collections.Map.") || fqName.startsWith("kotlin.collections.MutableMap.")) {
            end = "kotlin.collections".length();
        }
        return new CacheKey2(new QualifiedName(fqName.substring(0, end)), new QualifiedName(fqName.substring(end + 1)), false);
    }

    /** mapKotlinToJava: the Java class id of a Kotlin built-in class, or null. */
    public static CacheKey2 h(QualifiedName kotlinFqName) {
        if (kotlinFqName == null) {
            return null;
        }
        String name = kotlinFqName.asString();
        String javaName = KOTLIN_TO_JAVA.get(name);
        if (javaName != null) {
            return classId(javaName, javaName.startsWith("java.util.Map.") ? 9 : -1);
        }
        // kotlin.FunctionN and kotlin.jvm.functions.FunctionN are the JVM's kotlin.jvm.functions.FunctionN.
        if (name.startsWith(a) && name.length() > a.length() && name.substring(a.length()).matches("\\d+")) {
            return classId("kotlin.jvm.functions.Function" + name.substring(a.length()), -1);
        }
        return null;
    }
}
