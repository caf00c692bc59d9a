package unnamed;

/** Written from its caller (SortComparator mode 20, which orders entries by key, descending): a value under a comparable key. */
public final class KeyedEntry {
    public final Object key;
    public final Object value;

    public KeyedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
