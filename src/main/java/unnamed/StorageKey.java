package unnamed;

/** Written from its caller (DeferredBuilder): the key of one read scope of a ReadScopeRegistry; invalidated when what it read changes. */
public final class StorageKey {
    public final String name;
    public boolean invalidated;

    public StorageKey(String name) {
        this.name = name;
    }
}
