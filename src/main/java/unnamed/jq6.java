/*
 * Set helpers that leave their input unchanged: each copies it into a LinkedHashSet, keeping its
 * order, then removes or adds and returns the copy.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for kotlin.collections.SetsKt plus/minus under their obfuscated names. */
public final class jq6 {
    private jq6() {
    }

    /** minus(element). */
    public static Set P(Set items, Object element) {
        LinkedHashSet result = new LinkedHashSet(items);
        result.remove(element);
        return result;
    }

    /** plus(element). */
    public static Set S(Set items, Object element) {
        LinkedHashSet result = new LinkedHashSet(items);
        result.add(element);
        return result;
    }

    /** plus(elements). */
    public static LinkedHashSet R(Set items, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(items);
        // Duplicates keep their first position: {a, b} plus [b, c] gives {a, b, c}.
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }
}
