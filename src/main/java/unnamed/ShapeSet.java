/*
 * Value object for eight shape slots, from extraSmall to extraExtraLarge, each filled from the
 * matching DefaultShapes field when constructed. equals, hashCode and toString all cover the same
 * eight fields.
 */
package unnamed;

public final class ShapeSet {
    public final qg6 extraSmall;
    public final qg6 small;
    public final qg6 medium;
    public final qg6 large;
    public final qg6 extraLarge;
    public final qg6 largeIncreased;
    public final qg6 extraLargeIncreased;
    public final qg6 extraExtraLarge;

    /**
     * Takes no arguments; every instance copies the same eight DefaultShapes fields.
     */
    public ShapeSet() {
        qg6 extraSmall = DefaultShapes.extraSmall;
        qg6 small = DefaultShapes.small;
        qg6 medium = DefaultShapes.medium;
        qg6 large = DefaultShapes.large;
        qg6 extraLarge = DefaultShapes.extraLarge;
        qg6 largeIncreased = DefaultShapes.largeIncreased;
        qg6 extraLargeIncreased = DefaultShapes.extraLargeIncreased;
        qg6 extraExtraLarge = DefaultShapes.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ShapeSet)) {
            return false;
        }
        ShapeSet other = (ShapeSet) o;
        qg6 otherExtraSmall = other.extraSmall;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!EqualityUtils.equal(this.extraSmall, otherExtraSmall)) {
            return false;
        }
        if (!EqualityUtils.equal(small, other.small)) {
            return false;
        }
        if (!EqualityUtils.equal(medium, other.medium)) {
            return false;
        }
        if (!EqualityUtils.equal(large, other.large)) {
            return false;
        }
        if (!EqualityUtils.equal(extraLarge, other.extraLarge)) {
            return false;
        }
        if (!EqualityUtils.equal(largeIncreased, other.largeIncreased)) {
            return false;
        }
        if (!EqualityUtils.equal(extraLargeIncreased, other.extraLargeIncreased)) {
            return false;
        }
        if (!EqualityUtils.equal(extraExtraLarge, other.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31 in int arithmetic, which wraps: if
        // every field hashes to 1, the result is -1635069824.
        int hash = extraSmall.hashCode() * 31;
        int hash1 = (small.hashCode() + hash) * 31;
        int hash2 = (medium.hashCode() + hash1) * 31;
        int hash3 = (large.hashCode() + hash2) * 31;
        int hash4 = (extraLarge.hashCode() + hash3) * 31;
        int hash5 = (largeIncreased.hashCode() + hash4) * 31;
        int hash6 = (extraLargeIncreased.hashCode() + hash5) * 31;
        // The last field is added without a final multiply, so extraExtraLarge contributes its
        // hash unscaled.
        return extraExtraLarge.hashCode() + hash6;
    }

    @Override
    public final String toString() {
        // Fields are printed as labelled pairs inside Shapes(...), with largeIncreased placed
        // before extraLarge.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
