/*
 * Holds a schema version and an ordered entry list. Changes go through the static setters, and
 * dynamicMethod hands out a builder seeded from this message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Written from its caller (EpubImporter kind 14): the stored content index: its schema version and its entries. */
public final class IndexMessage {
    public static final IndexMessage DEFAULT_INSTANCE = new IndexMessage();

    private int schemaVersion;
    private final ArrayList<IndexEntryMessage> entries = new ArrayList<>();

    public int getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * A read-only view, so it shows later addEntry or clearEntries calls on this message.
     */
    public List<IndexEntryMessage> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public static void setSchemaVersion(IndexMessage message, int schemaVersion) {
        message.schemaVersion = schemaVersion;
    }

    public static void clearEntries(IndexMessage message) {
        message.entries.clear();
    }

    public static void addEntry(IndexMessage message, IndexEntryMessage entry) {
        message.entries.add(entry);
    }

    /** protobuf's dynamicMethod by number; 5 (NEW_BUILDER) is the one asked for: a builder over a copy of this message. */
    public Object dynamicMethod(int method) {
        // Any other method number fails at once instead of returning null.
        if (method != 5) throw new UnsupportedOperationException("method " + method);
        IndexMessageBuilder builder = new IndexMessageBuilder(DEFAULT_INSTANCE, o -> ((IndexMessage) o).copy());
        // The builder's instance is a fresh copy of the empty default. Merging then copies a
        // non-zero schema version and appends every entry, so the builder's message equals this
        // one. A version of 0 stays 0 either way.
        IndexMessageBuilder.mergeFrom(builder.instance, this);
        return builder;
    }

    private IndexMessage copy() {
        IndexMessage copy = new IndexMessage();
        copy.schemaVersion = schemaVersion;
        // The new list holds the same entry objects. Editing one through IndexEntryMessage's
        // setters also changes it here.
        copy.entries.addAll(entries);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        // Entries must match in the same order. The same entries in a different order are not
        // equal.
        return other instanceof IndexMessage && ((IndexMessage) other).schemaVersion == schemaVersion
                && ((IndexMessage) other).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return schemaVersion * 31 + entries.hashCode();
    }
}
