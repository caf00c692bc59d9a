/*
 * Maps a key made of the entry's number and its owning message to that entry, so a later put with
 * the same pair replaces the earlier one.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedEntryMap {
    public static final int ZERO;
    public final Map entries;

    static {
        ZERO = 0;
        new KeyedEntryMap(0);
    }

    public final void put(xj2 entry) {
        MessageLite owner = entry.a;
        int number = entry.d.l;
        GoogleErrorDetailsKey key = new GoogleErrorDetailsKey(number, owner);
        this.entries.put(key, entry);
    }

    public KeyedEntryMap() {
        this.entries = new HashMap();
    }

    /**
     * Backed by Collections.EMPTY_MAP, so put on such an instance throws
     * UnsupportedOperationException.
     */
    public KeyedEntryMap(int i) {
        this.entries = Collections.EMPTY_MAP;
    }
}
