package unnamed;

import java.util.List;

/**
 * Written from its callers (ComposeUiHelpers.mapType and toTypeList; kotlin-reflect's
 * ClassicTypeSystemContext): the type-system questions the JVM type mapper asks of a type or a type
 * constructor. Annotations on a type are listed by their fully qualified names.
 */
public final class TypeSystemOps {
    /** The context as toTypeList uses it. */
    public static final TypeSystemOps u = new TypeSystemOps();

    /** asSimpleType: the unwrapped type when it is a simple type, else null. */
    public static bt6 r(AbstractKotlinType type) {
        rs7 unwrapped = type.getUnderlying();
        return unwrapped instanceof bt6 ? (bt6) unwrapped : null;
    }

    /** asFlexibleType: the unwrapped type when it is flexible, else null. */
    public static DelegatingType q(AbstractKotlinType type) {
        rs7 unwrapped = type.getUnderlying();
        return unwrapped instanceof DelegatingType ? (DelegatingType) unwrapped : null;
    }

    /** lowerBound of a flexible type. */
    public static bt6 v0(DelegatingType type) {
        return type.lowerBound;
    }

    /** typeConstructor. */
    public static cn7 W0(AbstractKotlinType type) {
        return type.getConstructor();
    }

    /** isClassTypeConstructor: the constructor belongs to a class. */
    public static boolean c0(cn7 constructor) {
        return constructor instanceof NamedTypeConstructor || constructor.descriptor() instanceof ClassDescriptorBase;
    }

    /** isNullableType: marked nullable, or a flexible type whose upper bound is. */
    public static boolean l0(AbstractKotlinType type) {
        rs7 unwrapped = type.getUnderlying();
        if (unwrapped instanceof DelegatingType) {
            return ((DelegatingType) unwrapped).upperBound.isMarkedNullable();
        }
        return type.isMarkedNullable();
    }

    /** hasAnnotation: the type carries the annotation of this name. */
    public static boolean V(AbstractKotlinType type, QualifiedName fqName) {
        for (Object annotation : type.getAnnotations()) {
            if (fqName.equals(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** getArguments of a type. */
    public List I(rs7 type) {
        return type.getArguments();
    }

    /** size of an argument list. */
    public int Y(List arguments) {
        return arguments.size();
    }

    /** get(index) of an argument list. */
    public Object i0(List arguments, int index) {
        return arguments.get(index);
    }
}
