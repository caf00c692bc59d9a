/*
 * Ranks visibility names from narrowest, 0, to widest, 2, with pairs sharing a rank; a name
 * outside these five gets null from ORDER.get.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in (kotlin-reflect's Visibilities.ORDERED_VISIBILITIES): rank of each visibility name. */
public final class VisibilityOrder {
    public static final Map<String, Integer> ORDER;

    static {
        Map<String, Integer> order = new HashMap<>();
        order.put("private_to_this", 0);
        order.put("private", 0);
        order.put("internal", 1);
        order.put("protected", 1);
        order.put("public", 2);
        // Wrapped unmodifiable once filled, so readers cannot change the ranks.
        ORDER = Collections.unmodifiableMap(order);
    }

    private VisibilityOrder() {}
}
