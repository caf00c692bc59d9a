package unnamed;

/**
 * Written from its caller LibraryActionTask: Compose's SemanticsPropertyReceiver under that file's
 * name; SemanticsReceiver implements it.
 */
public interface Binder {
    void put(String key, Object value);

    default void bind(String key, Object value) {
        put(key, value);
    }

    default void bind(FloatColumn key, float value) {
        put(key.name, value);
    }
}
