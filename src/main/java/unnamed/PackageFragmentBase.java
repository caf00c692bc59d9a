package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's PackageFragmentDescriptorImpl): a package fragment by its package name. */
public abstract class PackageFragmentBase implements PackageFragmentDeclaration {
    public final Object packageName;

    protected PackageFragmentBase(Object packageName) {
        this.packageName = packageName;
    }
}
