package unnamed;

/** Written from its caller (ReaderWrapper.resolveClass; kotlin-reflect's ReflectJavaClass): a Java class as the resolver sees it. */
public final class JavaClassRef {
    public final Class type;

    public JavaClassRef(Class type) {
        this.type = type;
    }

    /** The package of a top-level class (null for a class in the default package). */
    public PackageRef getPackage() {
        String name = type.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : new PackageRef(name.substring(0, dot));
    }

    public Name getName() {
        return Name.identifier(type.getSimpleName());
    }
}
