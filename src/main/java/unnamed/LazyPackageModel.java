package unnamed;

/** Stand-in written from its callers: kotlin-reflect's LazyJavaPackageFragment for a Java package. */
public final class LazyPackageModel {
    public final ResolverContext context;
    public final JavaPackageSource source;
    public final QualifiedName fqName;

    public LazyPackageModel(ResolverContext context, JavaPackageSource source) {
        this.context = context;
        this.source = source;
        this.fqName = source.getFqName();
    }
}
