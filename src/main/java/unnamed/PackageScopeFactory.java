package unnamed;

/** Stand-in written from its caller (TaskRunner kind 20): kotlin-reflect's LazyJavaPackageFragmentProvider, its context. */
public final class PackageScopeFactory {
    public final ResolverContext context;

    public PackageScopeFactory(ResolverContext context) {
        this.context = context;
    }
}
