package unnamed;

import java.util.IdentityHashMap;

/** Written from its caller (MemoizedMatcher.matchCached, kind 7): makes the identity-keyed map of one key's results. */
public final class MapEntryFactory implements java.util.function.Function {
    public final int kind;

    public MapEntryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return new IdentityHashMap();
    }
}
