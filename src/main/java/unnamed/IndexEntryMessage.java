/*
 * Holds one key and count pair, built by copying and then editing through the static setters.
 */
package unnamed;

/** Written from its caller (EpubImporter kind 14): one entry of the content index, a key and its count. */
public final class IndexEntryMessage {
    private static final IndexEntryMessage DEFAULT_INSTANCE = new IndexEntryMessage();

    private IndexKey key;
    private int value;

    public IndexKey getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    /**
     * Each builder starts from its own copy of the empty default, so DEFAULT_INSTANCE itself is
     * never edited.
     */
    public static IndexMessageBuilder newBuilder() {
        return new IndexMessageBuilder(DEFAULT_INSTANCE, o -> ((IndexEntryMessage) o).copy());
    }

    /**
     * The setters edit the given entry in place. A builder's copyOnWrite has to run first, or an
     * already built entry changes.
     */
    public static void setKey(IndexEntryMessage entry, IndexKey key) {
        entry.key = key;
    }

    public static void setValue(IndexEntryMessage entry, int value) {
        entry.value = value;
    }

    /**
     * The copy shares the same IndexKey object.
     */
    private IndexEntryMessage copy() {
        IndexEntryMessage copy = new IndexEntryMessage();
        copy.key = key;
        copy.value = value;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexEntryMessage && ((IndexEntryMessage) other).value == value
                && java.util.Objects.equals(((IndexEntryMessage) other).key, key);
    }

    @Override
    public int hashCode() {
        // This agrees with equals, since both use only key and value.
        return java.util.Objects.hashCode(key) * 31 + value;
    }
}
