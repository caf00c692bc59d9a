package unnamed;

/** Written from its caller (MemoizedMatcher.matchCached): computes a match of the key against a value, for the cache. */
public final class CachedMatch implements java.util.function.Function {
    public final MemoizedMatcher matcher;
    public final DispatchKey key;

    public CachedMatch(MemoizedMatcher matcher, DispatchKey key) {
        this.matcher = matcher;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return matcher.matchUncached(key, (DispatchValue) value);
    }
}
