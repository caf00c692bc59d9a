package unnamed;

import java.util.List;

/** Written from its caller (MessageBuilders, Tink's Keyset): the primary key id and the keys. */
public final class KeyCollection {
    private final int primaryId;
    private final List<KeyEntry> entries;

    public KeyCollection(int primaryId, List<KeyEntry> entries) {
        this.primaryId = primaryId;
        this.entries = entries;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public List<KeyEntry> getEntries() {
        return entries;
    }
}
