/*
 * Value object pairing a nullability qualifier with the collection of applicability types it
 * covers, plus three boolean switches. It can be built from a flag word or from explicit booleans.
 * Equality, hash and string form all cover the same five fields, so two instances are equal only
 * when every field matches.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final Collection qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;
    public final NullabilityQualifier nullabilityQualifier;

    /**
     * Derives the booleans: definitelyNotNull is true only when the qualifier's level is NOT_NULL,
     * and each prefer flag stays true unless its bit is set. Flags 8 give preferQualifierOverBound
     * false and preferQualifierOverSupertype true; flags 24 clear both. The qualifier must be
     * non-null because its level is read.
     */
    public JavaDefaultQualifiers(NullabilityQualifier nullabilityQualifier, Collection collection, int flags) {
        this(nullabilityQualifier, collection, nullabilityQualifier.level == NullabilityLevel.NOT_NULL, (flags & 8) == 0, (flags & 16) == 0);
    }

    public JavaDefaultQualifiers(NullabilityQualifier nullabilityQualifier, Collection collection, boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
        // Rejects a null collection with NullPointerException before any field is assigned.
        collection.getClass();
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = collection;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) other;
        if (!ObjectUtils.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !ObjectUtils.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull || this.preferQualifierOverBound != javaDefaultQualifiers.preferQualifierOverBound || this.preferQualifierOverSupertype != javaDefaultQualifiers.preferQualifierOverSupertype) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them; both the
        // qualifier and the collection must be non-null here.
        int hashCode = this.nullabilityQualifier.hashCode() * 31;
        return Boolean.hashCode(this.preferQualifierOverSupertype) + HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.qualifierApplicabilityTypes.hashCode() + hashCode) * 31, 31, this.definitelyNotNull), 31, this.preferQualifierOverBound);
    }

    @Override
    public final String toString() {
        NullabilityQualifier nullabilityQualifier = this.nullabilityQualifier;
        Collection collection = this.qualifierApplicabilityTypes;
        boolean notNull = this.definitelyNotNull;
        boolean overBound = this.preferQualifierOverBound;
        boolean overSupertype = this.preferQualifierOverSupertype;
        StringBuilder sb = new StringBuilder();
        sb.append("JavaDefaultQualifiers(nullabilityQualifier=");
        sb.append(nullabilityQualifier);
        sb.append(", qualifierApplicabilityTypes=");
        sb.append(collection);
        sb.append(", definitelyNotNull=");
        sb.append(notNull);
        sb.append(", preferQualifierOverBound=");
        sb.append(overBound);
        sb.append(", preferQualifierOverSupertype=");
        sb.append(overSupertype);
        sb.append(")");
        return sb.toString();
    }
}
