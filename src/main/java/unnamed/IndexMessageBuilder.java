package unnamed;

import java.util.function.UnaryOperator;

/**
 * Written from its caller (EpubImporter kind 14; protobuf's lite Builder as the shrunk code uses it): setters write
 * into instance after copyOnWrite; build hands instance out, and the next copyOnWrite first copies it, so a built
 * message never changes.
 */
public final class IndexMessageBuilder {
    public final Object defaultInstance;
    public Object instance;
    private final UnaryOperator<Object> copier;
    private boolean built;

    public IndexMessageBuilder(Object defaultInstance, UnaryOperator<Object> copier) {
        this.defaultInstance = defaultInstance;
        this.copier = copier;
        this.instance = copier.apply(defaultInstance);
    }

    public void copyOnWrite() {
        if (built) {
            instance = copier.apply(instance);
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }

    /** protobuf's merge: a set schema version replaces the target's, entries are appended. */
    public static void mergeFrom(Object target, IndexMessage source) {
        IndexMessage into = (IndexMessage) target;
        if (source.getSchemaVersion() != 0) {
            IndexMessage.setSchemaVersion(into, source.getSchemaVersion());
        }
        for (IndexEntryMessage entry : source.getEntries()) {
            IndexMessage.addEntry(into, entry);
        }
    }
}
