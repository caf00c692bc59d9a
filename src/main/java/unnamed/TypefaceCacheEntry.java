package unnamed;

/** Written from its caller (CallbackAdapter kind 0): a resolved typeface kept in the loader's cache before the one it replaces. */
public final class TypefaceCacheEntry {
    public final Object wrapped;
    public final Object previous;

    public TypefaceCacheEntry(FontResult result, Object previous) {
        this.wrapped = result.typeface;
        this.previous = previous;
    }
}
