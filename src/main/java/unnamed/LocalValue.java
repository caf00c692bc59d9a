package unnamed;

/**
 * Written from its callers (ObjectFactory2 kinds 4 and 12, which read SourceLocalHolder.LOCAL and
 * StyleLocalHolder.LOCAL): a composition local by name, with the value given when nothing is provided.
 */
public class LocalValue {
    public final String name;
    public final Object defaultValue;

    public LocalValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
