package unnamed;

/** Written from its callers (kotlin-reflect's StandardNames): the built-in package "kotlin". */
public final class PackageNames {
    public static final QualifiedName builtIns = new QualifiedName("kotlin");
    public static final QualifiedName FUNCTION_PACKAGE = builtIns;
    public static final QualifiedName K_FUNCTION_PACKAGE = new QualifiedName("kotlin.reflect");

    private PackageNames() {
    }
}
