/*
 * Holds a primary key id and a list of key infos; newBuilder hands LiteBuilder an empty instance
 * and a copy function, and static setters write into a given instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Written from its caller (MessageBuilders, Tink's KeysetInfo): the primary key id and the keys' infos. */
public final class KeyCollectionInfo {
    private int primaryId;
    private final ArrayList<KeyEntryInfo> entries = new ArrayList<>();

    public static LiteBuilder newBuilder() {
        return new LiteBuilder(new KeyCollectionInfo(), message -> ((KeyCollectionInfo) message).copy());
    }

    /**
     * The copy gets its own list, but the KeyEntryInfo objects in it are shared with the source.
     */
    private KeyCollectionInfo copy() {
        KeyCollectionInfo copy = new KeyCollectionInfo();
        copy.primaryId = primaryId;
        copy.entries.addAll(entries);
        return copy;
    }

    public static void setPrimaryId(KeyCollectionInfo info, int primaryId) {
        info.primaryId = primaryId;
    }

    public static void addEntry(KeyCollectionInfo info, KeyEntryInfo entry) {
        // Throws NullPointerException on a null entry before the list is touched.
        entry.getClass();
        info.entries.add(entry);
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public List<KeyEntryInfo> getEntries() {
        // Callers cannot modify the view, yet it still shows later addEntry calls.
        return Collections.unmodifiableList(entries);
    }
}
