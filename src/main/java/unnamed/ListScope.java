package unnamed;

/** The name HomeScreenBuilder gives a lazy list's scope (LazyListScope), with item's defaults form. */
public interface ListScope extends LazyListScope {
    static void item(ListScope scope, Object key, Object content, int defaults) {
        LazyListScope.item(scope, key, content, defaults);
    }
}
