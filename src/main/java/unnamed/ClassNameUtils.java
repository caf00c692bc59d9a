package unnamed;

/** Written from its caller (TypeNullabilityResolver; kotlin-reflect's DescriptorUtils.getFqName): a class's full name, null when it is not a class. */
public final class ClassNameUtils {
    private ClassNameUtils() {
    }

    public static QualifiedName nameOf(LoadResult classifier) {
        Object descriptor = classifier;
        return descriptor instanceof ClassDescriptorBase ? ((ClassDescriptorBase) descriptor).fqName() : null;
    }
}
