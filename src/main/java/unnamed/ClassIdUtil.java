package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType; kotlin-reflect's DescriptorUtils.getFqNameUnsafe): a class's fully qualified name. */
public final class ClassIdUtil {
    private ClassIdUtil() {
    }

    public static QualifiedName f(ClassDescriptorBase descriptor) {
        return descriptor.fqName();
    }
}
