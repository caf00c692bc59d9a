package unnamed;

import java.util.Comparator;

/**
 * Written from its caller (HeadingAnchors.findSectionHeading): orders (heading, keyword hits)
 * pairs by their hit count, most hits first.
 */
public final class HeadingHitOrder implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Number) ((Pair3) b).second).intValue(), ((Number) ((Pair3) a).second).intValue());
    }
}
