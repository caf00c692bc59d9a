package unnamed;

/** Written from its callers (kotlin-reflect's StandardNames): the built-in package "kotlin". */
public final class PackageNames {
    public static final QualifiedName builtIns = new QualifiedName("kotlin");

    private PackageNames() {
    }
}
