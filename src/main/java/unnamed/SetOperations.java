/*
 * Both operations return a new LinkedHashSet and leave their inputs unchanged. For example, plus
 * of {1, 2} with [2, 3] gives {1, 2, 3}, and minus of {1, 2, 3} with [2] gives {1, 3}.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin's Set plus/minus with another collection: new sets in the receiver's order, then the other's. */
public final class SetOperations {
    private SetOperations() {
    }

    public static LinkedHashSet plus(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    public static Set minus(Set set, Iterable elements) {
        // A plain iterable is copied into a list once, so that contains can be called on it for
        // every element of the set.
        Collection other = elements instanceof Collection ? (Collection) elements : CollectionUtils.toList(elements);
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : set) {
            if (!other.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }
}
