package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (MultiTask kind 21, a publication's lazy index): the table of contents'
 * links as (normalized href, link) pairs, in order (a map of them keeps the last link of an href).
 */
public final class TocIndex {
    private TocIndex() {
    }

    public static List entries(List links) {
        List pairs = new ArrayList(links.size());
        for (Object item : links) {
            ParcelableLink link = (ParcelableLink) item;
            pairs.add(new Pair3(link.href.normalized().href, link));
        }
        return pairs;
    }
}
