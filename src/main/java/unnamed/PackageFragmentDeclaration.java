package unnamed;

/** Written from its callers (FileTextReader; kotlin-reflect's PackageFragmentDescriptor). */
public interface PackageFragmentDeclaration extends Declaration {
}
