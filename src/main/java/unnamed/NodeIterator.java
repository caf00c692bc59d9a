package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Stand-in, written from its caller (MatchGroupList): a cursor over one MapNode's entries; subclasses pick what each step gives. */
public abstract class NodeIterator {
    private Iterator<Map.Entry<Object, Object>> cursor;

    final void reset(MapNode node) {
        cursor = node.entries.entrySet().iterator();
    }

    final boolean hasNext() {
        return cursor != null && cursor.hasNext();
    }

    final Map.Entry<Object, Object> nextEntry() {
        return cursor.next();
    }

    abstract Object next();
}
