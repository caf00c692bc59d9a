package unnamed;

/**
 * What a lazy list's content adds its items to (Compose LazyListScope): single items and runs of
 * items by index, each with an optional key. Contents are composable lambdas taking the item scope
 * (and the index for runs), then the composer and its change flags.
 */
public interface LazyListScope {
    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);

    /** item(key, content) with the defaults mask: bit 1 drops the key. */
    static void item(LazyListScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    static void item$default(LazyListScope scope, Object key, Object content, int defaults) {
        item(scope, key, content, defaults);
    }
}
