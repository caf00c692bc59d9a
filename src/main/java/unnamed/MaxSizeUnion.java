/*
 * Merges two intrinsic sizers by putting the same query to both and returning the larger answer
 * for minimum and maximum width and height. For example, minimum widths of 40 and 60 give 60.
 * Equality and hashing treat the union as an ordered pair of the two sizers.
 */
package unnamed;

public final class MaxSizeUnion implements IntrinsicSizer {
    public final IntrinsicSizer first;
    public final IntrinsicSizer second;

    public MaxSizeUnion(IntrinsicSizer first, IntrinsicSizer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getMinWidth(gi1 scope) {
        return Math.max(first.getMinWidth(scope), second.getMinWidth(scope));
    }

    @Override
    public final int getMinHeight(gi1 scope, LayoutDirection direction) {
        return Math.max(first.getMinHeight(scope, direction), second.getMinHeight(scope, direction));
    }

    @Override
    public final int getMaxWidth(gi1 scope) {
        return Math.max(first.getMaxWidth(scope), second.getMaxWidth(scope));
    }

    @Override
    public final int getMaxHeight(gi1 scope, LayoutDirection direction) {
        return Math.max(first.getMaxHeight(scope, direction), second.getMaxHeight(scope, direction));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxSizeUnion)) {
            return false;
        }
        MaxSizeUnion other = (MaxSizeUnion) o;
        // Comparison is positional: other.first is checked against first, and other.second against
        // second.
        return EqualityUtils.equal(other.first, first) && EqualityUtils.equal(other.second, second);
    }

    @Override
    public final int hashCode() {
        int firstHash = first.hashCode();
        // The hash is second * 31 + first, so swapping the two sizers generally changes it.
        return second.hashCode() * 31 + firstHash;
    }

    @Override
    public final String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
