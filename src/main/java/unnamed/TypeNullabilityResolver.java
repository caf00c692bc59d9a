/*
 * Decides nullability and mutability for types and for type-parameter bounds, and gathers the
 * qualifier defaults that apply to a type and its nested parts. getNullability and getMutability
 * each look at two bound forms of a type, taken through asFlexibleType and asSimpleTypeOf with the
 * representative type as fallback. enhanceTypeParameterBounds builds on getNullability over a
 * parameter's upper bounds. collectAnnotations builds a TypeWithDefaults root and walks its
 * children depth first through collectTree. The two constructors put different kinds of objects
 * into the same Object fields, and collectAnnotations expects data to hold a ResolutionContext.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeNullabilityResolver {
    /**
     * context, data and source are Object because the constructors fill them differently: Context,
     * String and OpenHelperCallback, or TypeContainer, ResolutionContext and ApplicabilityType.
     */
    public final Object context;
    public final Object data;
    public final Object source;
    public final boolean strictMode;
    public final boolean forceNotNull;

    public TypeNullabilityResolver(Context context, String data, OpenHelperCallback source, boolean strictMode, boolean forceNotNull) {
        // context and source are null-checked here; data may be null.
        context.getClass();
        source.getClass();
        this.context = context;
        this.data = data;
        this.source = source;
        this.strictMode = strictMode;
        this.forceNotNull = forceNotNull;
    }

    // Adds the root and, depth first, everything the child finder yields below it.
    public static void collectTree(Object root, ArrayList result, TypeChildFinder childFinder) {
        // A parent is added before its children, so result is in pre-order; a root A with children
        // B and C, where B has child D, gives A, B, D, C. A null from the child finder marks a
        // leaf.
        result.add(root);
        Iterable children = (Iterable) childFinder.invoke(root);
        if (children != null) {
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                collectTree(iterator.next(), result, childFinder);
            }
        }
    }

    /**
     * The first bound form is checked against CollectionTypeMap.readOnlyNames for READ_ONLY, then
     * the second against mutableNames for MUTABLE; if neither matches, the result is null.
     */
    public static MutabilityKind getMutability(TypeInfo type) {
        String element = CollectionTypeMap.label;
        type.getClass();
        FlexibleTypeInfo flexibleType = ReaderHelpers2.asClassType(type);
        SimpleTypeInfo boundType;
        // When type is not a class type or lacks that bound, the representative type is used
        // instead, and it must be non-null.
        if (flexibleType == null || (boundType = ReaderHelpers2.asFlexibleType(flexibleType)) == null) {
            boundType = ReaderHelpers2.getRepresentativeType(type);
            boundType.getClass();
        }
        TypeContext typeContext = TypeContextHolder.context;
        ClassifierInfo classifier = boundType.getConstructor().getClassifier();
        // A classifier that is not a LoadResult gives a null name, which is then looked up in the
        // map as is.
        LoadResult loadResult = classifier instanceof LoadResult ? (LoadResult) classifier : null;
        QualifiedName fromReflectionName = loadResult != null ? ClassNameUtils.nameOf(loadResult) : null;
        if (CollectionTypeMap.readOnlyNames.containsKey(fromReflectionName)) {
            return MutabilityKind.READ_ONLY;
        }
        flexibleType = ReaderHelpers2.asClassType(type);
        if (flexibleType == null || (boundType = ReaderHelpers2.asSimpleTypeOf(flexibleType)) == null) {
            boundType = ReaderHelpers2.getRepresentativeType(type);
            boundType.getClass();
        }
        classifier = boundType.getConstructor().getClassifier();
        LoadResult loadResult2 = classifier instanceof LoadResult ? (LoadResult) classifier : null;
        fromReflectionName = loadResult2 != null ? ClassNameUtils.nameOf(loadResult2) : null;
        if (CollectionTypeMap.mutableNames.containsKey(fromReflectionName)) {
            return MutabilityKind.MUTABLE;
        }
        return null;
    }

    /**
     * If hasStarProjection holds for the first bound form the result is NULLABLE; if it holds only
     * for the second, the result is null (undecided); otherwise it is NOT_NULL.
     */
    public static NullabilityLevel getNullability(TypeInfo type) {
        type.getClass();
        FlexibleTypeInfo flexibleType = ReaderHelpers2.asClassType(type);
        MarkedTypeInfo boundType;
        if (flexibleType == null || (boundType = ReaderHelpers2.asFlexibleType(flexibleType)) == null) {
            boundType = ReaderHelpers2.getRepresentativeType(type);
            boundType.getClass();
        }
        if (ReaderHelpers2.hasStarProjection(boundType)) {
            return NullabilityLevel.NULLABLE;
        }
        flexibleType = ReaderHelpers2.asClassType(type);
        if (flexibleType == null || (boundType = ReaderHelpers2.asSimpleTypeOf(flexibleType)) == null) {
            boundType = ReaderHelpers2.getRepresentativeType(type);
            boundType.getClass();
        }
        if (ReaderHelpers2.hasStarProjection(boundType)) {
            return null;
        }
        return NullabilityLevel.NOT_NULL;
    }

    /**
     * Returns null unless the descriptor is a ResolvedTypeParameter with at least one upper bound
     * that isRawType reports as not raw.
     */
    public NullabilityQualifier enhanceTypeParameterBounds(TypeParameterDeclaration typeParameterDescriptor) {
        typeParameterDescriptor.getClass();
        if (typeParameterDescriptor instanceof ResolvedTypeParameter) {
            List upperBounds = ((ParamDescriptor) typeParameterDescriptor).getUpperBounds();
            upperBounds.getClass();
            if (!upperBounds.isEmpty()) {
                Iterator iterator = upperBounds.iterator();
                while (iterator.hasNext()) {
                    // Work starts at the first non-raw bound and returns from inside this loop, so
                    // later bounds are only reached by the inner scans.
                    if (!ReaderHelpers2.isRawType((TypeInfo) iterator.next())) {
                        // Bounds that carry a nullability of their own
                        ArrayList qualifiedBounds = new ArrayList();
                        Iterator boundIterator = upperBounds.iterator();
                        while (boundIterator.hasNext()) {
                            Object bound = boundIterator.next();
                            if (getNullability((TypeInfo) bound) != null) {
                                qualifiedBounds.add(bound);
                            }
                        }
                        BoundsLambda boundsFactory = new BoundsLambda(upperBounds, this);
                        // LazyThreadSafetyMode.NONE takes no lock; the lazy lives only within this
                        // call, so a single thread reads it.
                        Lazy lazyBounds = LazyKt.lazy(LazyThreadSafetyMode.NONE, boundsFactory);
                        // When at least one bound has its own nullability, the declared bounds are
                        // used as they are; otherwise the computed bounds from BoundsLambda are
                        // used, and the lazy is only evaluated on that path.
                        boolean noQualifiedBounds = qualifiedBounds.isEmpty();
                        NullabilityLevel forceFlexibility = NullabilityLevel.FORCE_FLEXIBILITY;
                        boolean fromDefaults = true;
                        List chosenBounds;
                        if (!noQualifiedBounds) {
                            Iterator qualifiedIterator;
                            if (qualifiedBounds.isEmpty() || !(qualifiedIterator = qualifiedBounds.iterator()).hasNext()) {
                                return new NullabilityQualifier(forceFlexibility, false);
                            }
                            ((TypeInfo) qualifiedIterator.next()).getClass();
                            chosenBounds = upperBounds;
                        } else {
                            // An empty computed list yields no qualifier at all.
                            if (((List) lazyBounds.getValue()).isEmpty()) {
                                return null;
                            }
                            List value = (List) lazyBounds.getValue();
                            Iterator valueIterator;
                            if (value != null && value.isEmpty() || !(valueIterator = value.iterator()).hasNext()) {
                                return new NullabilityQualifier(forceFlexibility, true);
                            }
                            ((TypeInfo) valueIterator.next()).getClass();
                            chosenBounds = (List) lazyBounds.getValue();
                        }
                        // Nullable only when every chosen bound is nullable
                        NullabilityLevel boundsNullability;
                        resolved: {
                            allNullable: {
                                // Running out of bounds breaks to NULLABLE, while the first
                                // non-nullable bound ends the loop with NOT_NULL; bounds [T?, Any]
                                // give NOT_NULL and [T?, String?] give NULLABLE.
                                if (chosenBounds == null || !chosenBounds.isEmpty()) {
                                    Iterator chosenIterator = chosenBounds.iterator();
                                    do {
                                        if (!chosenIterator.hasNext()) {
                                            break allNullable;
                                        }
                                    } while (ReaderHelpers2.isNullableType((TypeInfo) chosenIterator.next()));
                                    boundsNullability = NullabilityLevel.NOT_NULL;
                                    break resolved;
                                }
                            }
                            boundsNullability = NullabilityLevel.NULLABLE;
                        }
                        // The second argument is false when the declared bounds were chosen and
                        // true when the computed ones were.
                        return new NullabilityQualifier(boundsNullability, chosenBounds == upperBounds ? false : fromDefaults);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Combines the context's lazily computed default qualifiers with the type's own annotations,
     * wraps the type with the result, and returns that root followed by every descendant
     * TypeChildFinder yields, in pre-order.
     */
    public ArrayList collectAnnotations(TypeInfo type) {
        // Casts data to ResolutionContext, so this works only on an instance whose data holds one,
        // as the second constructor stores.
        ResolutionContext resolutionContext = (ResolutionContext) this.data;
        QualifierDefaults status = (QualifierDefaults) ((Lazy) resolutionContext.defaultQualifiers).getValue();
        AnnotationQualifierResolver annotationResolver = ((ResolverComponents) resolutionContext.components).annotationResolver;
        type.getClass();
        // The type is cast to SimpleTypeInfo to read its annotations.
        QualifierDefaults qualifiers = AnnotationQualifierResolver.computeQualifiers(annotationResolver, status, ((SimpleTypeInfo) type).getAnnotations());
        TypeWithDefaults root = new TypeWithDefaults(type, qualifiers, null);
        TypeChildFinder childFinder = new TypeChildFinder(this);
        // Capacity 1 fits the root; the list grows as descendants are added.
        ArrayList arrayList = new ArrayList(1);
        collectTree(root, arrayList, childFinder);
        return arrayList;
    }

    public TypeNullabilityResolver(TypeContainer container, boolean strictMode, ResolutionContext resolutionContext, ApplicabilityType applicability, boolean forceNotNull) {
        // Only resolutionContext is null-checked; container and applicability are stored as given.
        resolutionContext.getClass();
        this.context = container;
        this.strictMode = strictMode;
        this.data = resolutionContext;
        this.source = applicability;
        this.forceNotNull = forceNotNull;
    }
}
