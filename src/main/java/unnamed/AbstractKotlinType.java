/*
 * Base for type values whose equality combines nullability with a strict comparison of the
 * underlying type, and whose hash combines constructor, arguments and nullability. Subclasses
 * supply those parts and the annotation owner; the final equals, hashCode and getAnnotations
 * methods build on them, and the hash is computed once and kept in hashCodeCache.
 */
package unnamed;

import java.util.List;

public abstract class AbstractKotlinType implements Annotated, TypeNode {
    /**
     * Memoised hash where zero means not yet computed, so a hash that really comes out as zero is
     * recomputed on every call.
     */
    public int hashCodeCache;

    public abstract MemberScope getDescriptor();

    public abstract List getArguments();

    public abstract xm7 getAnnotationsOwner();

    public abstract cn7 getConstructor();

    public abstract boolean isMarkedNullable();

    public abstract rs7 getUnderlying();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbstractKotlinType)) {
            return false;
        }
        // Nullability is compared first, and the underlying values are compared in STRICT mode
        // only when both sides agree on it.
        return ((AbstractKotlinType) this).isMarkedNullable() == ((AbstractKotlinType) other).isMarkedNullable() &&
                TypeEqualityChecker.areEqual(TypeComparisonMode.STRICT, getUnderlying(), ((AbstractKotlinType) other).getUnderlying());
    }

    @Override
    public final int hashCode() {
        int cached = hashCodeCache;
        if (cached != 0) {
            return cached;
        }

        int result;
        // Types that isNothingType accepts fall back to identity hashing instead of the structural
        // formula.
        if (ComposeUiHelpers.isNothingType(this)) {
            result = super.hashCode();
        } else {
            // Example: constructor hash 2, arguments hash 5 and a nullable type give (2*31 + 5)*31
            // + 1 = 2078.
            result = getConstructor().hashCode() * 31;
            result = (getArguments().hashCode() + result) * 31;
            result = (isMarkedNullable() ? 1 : 0) + result;
        }
        hashCodeCache = result;
        return result;
    }

    @Override
    public final Annotations getAnnotations() {
        return AnnotationsFactory.create(getAnnotationsOwner());
    }

    public abstract AbstractKotlinType makeNullable(Nullability nullability);
}
