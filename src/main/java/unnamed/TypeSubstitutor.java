/*
 * Rewrites types in two ways. The map-based substitute replaces a type whose constructor is a key
 * of mapping and keeps the given variance. The mode-driven transform returns its input in mode 0
 * and approximates captured types in any other mode. That path unwraps the type, approximates
 * either a simple type or both bounds of a flexible type, and then does the same to any
 * enhancement type. approximateCaptured turns a captured constructor into a captured type for
 * subtyping, and rebuilds an intersection type from its supertypes converted to simple types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class TypeSubstitutor extends ObjectUtils {

    /**
     * Mode 0 leaves types unchanged in transform; SUBSTITUTE (mode 1) approximates them.
     */
    public static final TypeSubstitutor IDENTITY = new TypeSubstitutor(0);

    public static final TypeSubstitutor SUBSTITUTE = new TypeSubstitutor(1);

    /** SortComparator mode 0's name for the substitutor that changes nothing. */
    public static final TypeSubstitutor DEFAULT = IDENTITY;

    /** Type parameter (its constructor) -> the type put for it (OverrideUtils.buildSubstitutor); null for the modes. */
    public final java.util.Map<Object, KotlinType> mapping;

    /**
     * A substitutor built from a map has mode 0, so transform leaves types as they are, and the
     * map is used only by substitute with a variance.
     */
    public TypeSubstitutor(java.util.Map<Object, KotlinType> mapping) {
        this.mode = 0;
        this.mapping = mapping;
    }

    /** The type with a mapped type parameter replaced (a type not mapped stays); the variance is the position's. */
    public TypeProjectionResult substitute(KotlinType type, ProjectionVariance variance) {
        // The lookup is keyed by the type's constructor, and a null mapping returns the input
        // type.
        KotlinType mapped = mapping == null ? null : mapping.get(type.getConstructor());
        return new TypeProjectionResult(mapped != null ? mapped : type, variance);
    }

    @Override
    public final TypeNode transform(TypeNode type) {
        switch (this.mode) {
            case 0:
                return type;
            default:
                return substitute(type);
        }
    }

    public final int mode;

    public TypeSubstitutor(int n) {
        this.mode = n;
        this.mapping = null;
    }

    public rs7 substitute(TypeNode type) {
        // Anything that is not an AbstractKotlinType fails the requirement.
        if (!(type instanceof AbstractKotlinType)) {
            Logger2.fail("Failed requirement.");
            return null;
        }
        rs7 underlying = ((AbstractKotlinType) type).getUnderlying();

        rs7 substituted = null;
        if (underlying instanceof bt6) {
            substituted = approximateCaptured((bt6) underlying);
        } else if (underlying instanceof DelegatingType) {
            DelegatingType flexible = (DelegatingType) underlying;

            bt6 lower = flexible.lowerBound;
            bt6 upper = flexible.upperBound;
            bt6 substitutedLower = approximateCaptured(lower);
            bt6 substitutedUpper = approximateCaptured(upper);
            // The comparisons are by identity, so a new flexible type is built only when a bound
            // changed. For example, a changed lower bound with an unchanged upper bound gives
            // flexibleType(newLower, upper), and two unchanged bounds keep the original object.
            if (substitutedLower == lower) {
                if (substitutedUpper != upper) {
                    substituted = TypeFactory.flexibleType(substitutedLower, substitutedUpper);
                } else {
                    substituted = underlying;
                }
            } else  {
                substituted = TypeFactory.flexibleType(substitutedLower, substitutedUpper);
            }
        } else {
            Errors.unreachable();
            return null;
        }
        // The enhancement type is substituted recursively and attached to the result.
        AbstractKotlinType enhancement = StringResources.enhancementOf(underlying);
        rs7 substitutedEnhancement = enhancement != null ? substitute(enhancement) : null;
        return StringResources.withEnhancement(substituted, substitutedEnhancement);
    }

    public static bt6 approximateCaptured(bt6 type) {
        cn7 delegate = type.o0();
        if (delegate instanceof CapturedConstructor) {
            CapturedConstructor delegateObj = (CapturedConstructor) delegate;
            ProjectionBase proj = delegateObj.projection;
            // Only a contravariant projection supplies a lower type
            ProjectionBase contraType = (proj.getVariance() == ProjectionVariance.IN_VARIANCE) ? proj : null;
            AbstractKotlinType contraBound;
            rs7 contraTypeUnwrapped;
            // The lower type is left null unless the projection is contravariant and has a type.
            if (contraType != null && (contraBound = contraType.getType()) != null) {
                contraTypeUnwrapped = contraBound.getUnderlying();
            } else {
                contraTypeUnwrapped = null;
            }

            // The info is built on first use, stored on the constructor and reused afterwards; the
            // supertypes are unwrapped once here.
            if (delegateObj.info == null) {
                Iterable supertypes = (Iterable) delegateObj.supertypes();
                ArrayList unwrapped = new ArrayList(CollectionUtilsKt.sizeOrDefault(supertypes, 10));
                for (AbstractKotlinType supertype : (Iterable<AbstractKotlinType>) supertypes) {
                    unwrapped.add(supertype.getUnderlying());
                }
                ListSupplier lazy = new ListSupplier(1, unwrapped);
                delegateObj.info = new CapturedConstructorInfo(proj, lazy, null, 8);
            }
            CapturedConstructorInfo thisInfo = delegateObj.info;

            xm7 attr = type.n0();
            boolean isMarked = type.p0();
            CaptureMode capturedKind = CaptureMode.FOR_SUBTYPING;

            return new CapturedTypeNode(capturedKind, thisInfo, contraTypeUnwrapped, attr, isMarked, 32);
        }

        // An intersection type is rebuilt only when p0() is true.
        if (delegate instanceof IntersectionConstructor && type.p0()) {
            IntersectionConstructor intersectionObj = (IntersectionConstructor) delegate;
            IntersectionConstructor newIntersection = null;
            Iterable supertypes = intersectionObj.supertypes;
            boolean approximated = false;
            ArrayList approximatedSupers = new ArrayList(CollectionUtilsKt.sizeOrDefault(supertypes, 10));
            for (AbstractKotlinType t : (Iterable<AbstractKotlinType>) supertypes) {
                rs7 superType = AppUtils.toSimpleType(t);
                approximatedSupers.add(superType);
                // The flag is true whenever there is at least one supertype; with none, the
                // original constructor is kept.
                approximated = true;
            }

            if (approximated) {
                AbstractKotlinType interOrSuper = intersectionObj.alternative;
                rs7 alternativeType = interOrSuper != null ? AppUtils.toSimpleType(interOrSuper) : null;
                LinkedHashSet supers = new LinkedHashSet(approximatedSupers);
                newIntersection = new IntersectionConstructor(supers);
                newIntersection.alternative = alternativeType;
            }

            // Either way the result is rebuilt through toType, from the new constructor when there
            // is one and from the original otherwise.
            type = (newIntersection != null ? newIntersection : intersectionObj).toType();
        }
        // Types of every other kind come back unchanged.
        return type;
    }
}
