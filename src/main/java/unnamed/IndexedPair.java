package unnamed;

/** kotlin's IndexedValue: an element with its position (key). */
public final class IndexedPair {
    public final int key;
    public final Object value;

    public IndexedPair(int key, Object value) {
        this.key = key;
        this.value = value;
    }
}
