package unnamed;

/** Stand-in written from its callers: kotlin-reflect's JavaPackage, the Java package a lazy package fragment reads. */
public interface JavaPackageSource {
    QualifiedName getFqName();
}
