package unnamed;

/** Written from its caller (ReaderWrapper.resolveClass; kotlin-reflect's LazyJavaPackageFragment): a package's declarations and the resolver parts that load them. */
public class PackageFragment {
    /** The resolver components of the fragment (here only its Java class scope). */
    public static final class Components {
        public final JavaScope javaScope;

        public Components(JavaScope javaScope) {
            this.javaScope = javaScope;
        }
    }

    public final Components components;

    public PackageFragment(Components components) {
        this.components = components;
    }
}
