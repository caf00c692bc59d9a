/*
 * Implements reflection's WildcardType with at most one upper and one lower bound; a null upper
 * bound means Object. equals accepts any WildcardType with equal bound arrays. hashCode is built
 * from the same arrays, so it agrees with equals.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    /**
     * Plain "?" wildcard: upper bound Object, no lower bound.
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(null, null);
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType
                && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        // Returns a fresh array on each call, empty when no lower bound is set.
        return lowerBound == null ? new Type[]{} : new Type[]{lowerBound};
    }

    @Override
    public final String getTypeName() {
        // A lower bound takes priority and gives "? super X". Otherwise an upper bound of Object,
        // or none, prints "?", and any other upper bound prints "? extends X".
        if (lowerBound != null) {
            return "? super " + TypeNameFormatter.typeToString(lowerBound);
        } else if (upperBound == null || ObjectUtils.equal(upperBound, Object.class)) {
            return "?";
        } else {
            return "? extends " + TypeNameFormatter.typeToString(upperBound);
        }
    }

    @Override
    public final Type[] getUpperBounds() {
        Type apparentBound = upperBound != null ? upperBound : Object.class;
        return new Type[]{apparentBound};
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
