package unnamed;

import java.util.Iterator;

/**
 * Stand-in, written from its caller (MatchGroupList): iterates a MapSnapshot through the node cursors it is given.
 * MapSnapshot's root holds every entry, so only the first cursor is walked.
 */
public final class MapValuesIterator implements Iterator<Object> {
    private final NodeIterator cursor;

    public MapValuesIterator(MapNode root, NodeIterator[] path) {
        cursor = path[0];
        cursor.reset(root);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        if (!cursor.hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return cursor.next();
    }
}
