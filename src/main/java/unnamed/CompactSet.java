package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for androidx ArraySet as the notification builder uses it: a set sized up front that
 * merges people lists without duplicates.
 */
public final class CompactSet extends LinkedHashSet<Object> {
    public CompactSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
