package unnamed;

/** Written from its caller (ComposeUiHelpers.buildClassName; kotlin-reflect's PackageFragmentDescriptor): a package as a class's container. */
public interface PackageContainer extends Declaration {
}
