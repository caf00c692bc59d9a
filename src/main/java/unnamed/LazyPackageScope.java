package unnamed;

/** Stand-in written from its caller (TaskRunner kind 21): kotlin-reflect's LazyJavaPackageScope, its package. */
public final class LazyPackageScope {
    public final LazyPackageModel packageModel;

    public LazyPackageScope(LazyPackageModel packageModel) {
        this.packageModel = packageModel;
    }
}
