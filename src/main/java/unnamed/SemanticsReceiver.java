package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Compose SemanticsConfiguration / SemanticsPropertyReceiver: the properties of one node. */
public class SemanticsReceiver implements Binder, StyleBuilder {
    public static final String TEXT = "Text";
    public static final String ON_CLICK = "OnClick";
    public static final String ON_LONG_CLICK = "OnLongClick";
    public static final String TEST_TAG = "TestTag";
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    /** Set by Modifier.semantics(mergeDescendants = true): the node takes its descendants' text. */
    public static final String MERGE_DESCENDANTS = "MergeDescendants";

    public final Map<String, Object> properties = new LinkedHashMap<>();

    public void put(String key, Object value) {
        properties.put(key, value);
    }

    /** Sets a property under its key's name (SemanticsPropertyReceiver.set). */
    public void set(SemanticsKey key, Object value) {
        properties.put(key.name, value);
    }

    public Object get(String key) {
        return properties.get(key);
    }
}
