package unnamed;

/**
 * Written from its caller (ComposeLambda2 kind 6): KotlinTypeChecker.DEFAULT. Types are equal by TypeEquality; a type
 * is a subtype of another when it is not nullable where the other is not, and the other is kotlin.Any, has its type
 * constructor, or is a supertype of one of its constructor's supertypes.
 */
public final class DefaultTypeChecker implements SubtypeChecker {
    public static final DefaultTypeChecker INSTANCE = new DefaultTypeChecker();

    private DefaultTypeChecker() {
    }

    @Override
    public boolean isSubtype(AbstractKotlinType subtype, AbstractKotlinType supertype) {
        if (subtype.isMarkedNullable() && !supertype.isMarkedNullable()) {
            return false;
        }
        if (TypeScope.isAnyType(supertype) || equalTypes(subtype, supertype)
                || subtype.getConstructor().equals(supertype.getConstructor())) {
            return true;
        }
        for (AbstractKotlinType parent : subtype.getConstructor().supertypes()) {
            if (isSubtype(parent, supertype)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equalTypes(AbstractKotlinType first, AbstractKotlinType second) {
        return TypeEquality.instance.equalTypes(first, second);
    }
}
