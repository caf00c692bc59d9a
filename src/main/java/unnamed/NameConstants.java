package unnamed;

/** Written from its caller (SupportedCacheKeys, kotlin-reflect's StandardNames.FqNames): built-in class names. */
public final class NameConstants {
    public static final QualifiedName stringName = new QualifiedName("kotlin.String");
    public static final QualifiedName booleanName = new QualifiedName("kotlin.Boolean");
    public static final QualifiedName enumName = new QualifiedName("kotlin.Enum");

    private NameConstants() {
    }
}
