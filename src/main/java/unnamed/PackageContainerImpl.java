package unnamed;

/** Written from its caller (ComposeUiHelpers.buildClassName; kotlin-reflect's PackageFragmentDescriptorImpl): a package by its name p; it has no container. */
public class PackageContainerImpl implements PackageContainer {
    public final QualifiedName p;

    public PackageContainerImpl(QualifiedName p) {
        this.p = p;
    }

    @Override
    public Declaration containingDeclaration() {
        return null;
    }
}
