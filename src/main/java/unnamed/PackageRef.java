package unnamed;

/** Written from its callers (ReaderWrapper.resolveClass; kotlin-reflect's ReflectJavaPackage / FqName): a package by its qualified name. */
public final class PackageRef {
    private final String fqName;

    public PackageRef(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }
}
