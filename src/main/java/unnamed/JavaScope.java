package unnamed;

/** Written from its caller (ReaderWrapper.resolveClass; kotlin-reflect's LazyJavaPackageScope): finds a Java class of the package by name. */
public interface JavaScope {
    ClassDescriptorBase resolveClass(Name name, JavaClassRef javaClass);
}
