/*
 * Immutable value holding a type's nullability and mutability qualifiers, a definitely-not-null
 * flag and two for-warning flags, one for each qualifier. equals and hashCode cover all five
 * fields, so instances compare by value and can serve as map keys.
 */
package unnamed;

public final class JavaTypeQualifiers {

    /**
     * Shared instance with no nullability, no mutability and every flag false; it equals any other
     * instance built with the same values.
     */
    public static final JavaTypeQualifiers EMPTY = new JavaTypeQualifiers(null, false);
    public final boolean definitelyNotNull;

    public final NullabilityLevel nullability;
    public final boolean isMutabilityQualifierForWarning;

        public final MutabilityKind mutability;
    public final boolean isNullabilityQualifierForWarning;

    public JavaTypeQualifiers(NullabilityLevel nullability, MutabilityKind mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    /**
     * Shorthand that leaves mutability null and sets both for-warning flags to false.
     */
    public JavaTypeQualifiers(NullabilityLevel nullability, boolean definitelyNotNull) {
        this(nullability, null, definitelyNotNull, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof JavaTypeQualifiers)) {
                return false;
            }
            // Nullability and mutability are compared with !=, so they match only when both are
            // the same object or both are null.
            if(this.nullability != ((JavaTypeQualifiers)other).nullability) {
                return false;
            }
            if(this.mutability != ((JavaTypeQualifiers)other).mutability) {
                return false;
            }
            if(this.definitelyNotNull != ((JavaTypeQualifiers)other).definitelyNotNull) {
                return false;
            }
            if(this.isNullabilityQualifierForWarning != ((JavaTypeQualifiers)other).isNullabilityQualifierForWarning) {
                return false;
            }
            return this.isMutabilityQualifierForWarning == ((JavaTypeQualifiers)other).isMutabilityQualifierForWarning;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NullabilityLevel nullability = this.nullability;
        int mutabilityHash = 0;
        // Null qualifier fields hash as 0. The fields are folded with multiplier 31 in the order
        // nullability, mutability, definitelyNotNull, isNullabilityQualifierForWarning, and the
        // Boolean hash of isMutabilityQualifierForWarning is added last.
        int nullabilityHash = nullability == null ? 0 : nullability.hashCode();
        MutabilityKind mutability = this.mutability;
        if(mutability != null) {
            mutabilityHash = mutability.hashCode();
        }
        int combined = HashCombiner.mixBoolean(HashCombiner.mixBoolean((nullabilityHash * 0x1F + mutabilityHash) * 0x1F, 0x1F, this.definitelyNotNull), 0x1F, this.isNullabilityQualifierForWarning);
        return Boolean.hashCode(this.isMutabilityQualifierForWarning) + combined;
    }

    @Override
    public String toString() {
        return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ", isMutabilityQualifierForWarning=" + this.isMutabilityQualifierForWarning + ")";
    }
}
