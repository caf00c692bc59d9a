/*
 * Resolves an enum-entry constant, given as a class id plus an entry name, to a type within a
 * module. transform returns the class's default type when the class resolves and is an enum class.
 * Otherwise it returns an ERROR_ENUM_TYPE error type that names both the class id and the entry.
 */
package unnamed;

public final class EnumTypeResolver extends ConstantValue {
    public final CacheKey2 classId;
    public final Name className;

    public EnumTypeResolver(CacheKey2 classId, Name className) {
        // The superclass holds the id and name pair as the constant's value.
        super(new Pair3(classId, className));
        this.classId = classId;
        this.className = className;
    }

    @Override
    public final AbstractKotlinType transform(ModuleContext module) {
        CacheKey2 classId = this.classId;
        ClassDescriptorBase descriptor = BlockingRunner.resolveClass(module, classId);
        if (descriptor != null) {
            int value = ClassKinds.value;
            // A class that resolves but is not an enum class takes the same error path as one that
            // does not resolve.
            if (!DescriptorLookup.isKind(descriptor, DescriptorKind.ENUM_CLASS)) {
                descriptor = null;
            }
            if (descriptor != null) {
                AbstractKotlinType classDescriptor = descriptor.defaultType();
                if (classDescriptor != null) {
                    return classDescriptor;
                }
            }
        }
        return ErrorFactory.create(ErrorTypeKind.ERROR_ENUM_TYPE, new String[]{classId.toString(), this.className.asString()});
    }

    @Override
    public final String toString() {
        // Prints as the class id, a dot, then the entry name.
        return classId.asString() + '.' + className;
    }
}
