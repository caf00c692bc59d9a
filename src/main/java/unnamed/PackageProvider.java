package unnamed;

import java.util.List;

/** Written from its caller (ReaderWrapper.resolveClass; kotlin-reflect's PackageFragmentProvider): the fragments of a package. */
public interface PackageProvider {
    List getPackageFragments(String fqName);
}
