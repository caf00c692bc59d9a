/*
 * Holds JVM-related qualified names built once in the static initializer, and converts property
 * names to getter names.
 */
package unnamed;

public abstract class JvmAbi {

    public static final QualifiedName JVM_FIELD_ANNOTATION = new QualifiedName("kotlin.jvm.JvmField");
    public static final CacheKey2 REPEATABLE_CONTAINER;

    static {
        ClearCacheActions.fromFqName(JVM_FIELD_ANNOTATION);
        ClearCacheActions.fromFqName(new QualifiedName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER = ClearCacheActions.fromInternalName("kotlin/jvm/internal/RepeatableContainer", false);
    }

    /**
     * Returns s unchanged when isGetterNamed accepts it. Otherwise it prefixes "get" to the
     * capitalized name.
     */
    public static final String toGetterName(final String s) {
        s.getClass();
        if (isGetterNamed(s)) {
            return s;
        }
        return "get".concat(kotlin.text.StringsKt.capitalize(s));
    }

    public static final boolean isGetterNamed(final String s) {
        s.getClass();
        if (!IntParser.startsWith(s, "", false) || s.length() == 2) {
            return false;
        }
        final char thirdChar = s.charAt(2);
        // True when the character at index 2 compares below 97 or above 122.
        return ObjectUtils.compare(97, thirdChar) > 0 || ObjectUtils.compare(thirdChar, 122) > 0;
    }
}
