package unnamed;

/**
 * Written from its caller (AppHelpers.resolveClassDescriptor, kotlin-reflect's ModuleDescriptor.resolveClassByFqName):
 * the module a class is resolved in: findDescriptor gives the view of one of its packages.
 */
public interface DescriptorContext extends ModuleDescriptorRef {
    PackageView findDescriptor(QualifiedName packageName);

    /** kotlin-reflect's PackageViewDescriptor: a package as seen from a module, and the declarations in it. */
    final class PackageView {
        public final QualifiedName fqName;
        public final MemberScope scope;

        public PackageView(QualifiedName fqName, MemberScope scope) {
            this.fqName = fqName;
            this.scope = scope;
        }
    }
}
