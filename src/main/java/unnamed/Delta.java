package unnamed;

import java.util.Map;

/**
 * Immutable pair of a map and a suppress flag. equals and hashCode both use the two fields, so
 * equal instances hash alike.
 */
public final class Delta {
    public final Map want;
    public final boolean suppress;

    public Delta(int mask) {
        // suppress is true unless bit 1 of the mask is set
        this(fw1.l, (mask & 2) == 0);
    }

    public Delta(Map want, boolean suppress) {
        this.want = want;
        this.suppress = suppress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Delta)) {
            return false;
        }
        Delta delta = (Delta) other;
        if (!ObjectUtils.f(want, delta.want)) {
            return false;
        }
        return suppress == delta.suppress;
    }

    @Override
    public final int hashCode() {
        // want must not be null, or hashCode throws NullPointerException.
        int result = want.hashCode() * 31;
        return Boolean.hashCode(suppress) + result;
    }

    @Override
    public final String toString() {
        return "Delta(want=" + want + ", suppress=" + suppress + ")";
    }

    /** Whether the change holds key (DispatchLambda case 15: a source among the changed ones). */
    public final boolean contains(Object key) {
        return want.containsKey(key);
    }

    /** Whether the change lets the event through: held by it and not suppressed (DispatchLambda case 16). */
    public final boolean accepts(Object event) {
        return !suppress && want.containsKey(event);
    }
}
