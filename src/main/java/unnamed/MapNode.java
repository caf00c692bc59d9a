package unnamed;

import java.util.Map;

/** Stand-in, written from its caller (MatchGroupList): the root node of MapSnapshot, which holds all its entries in one level. */
public final class MapNode {
    final Map<Object, Object> entries;

    public MapNode(Map<Object, Object> entries) {
        this.entries = entries;
    }
}
