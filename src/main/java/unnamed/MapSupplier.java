package unnamed;

import java.util.IdentityHashMap;

/** Written from its caller (MemoizedMatcher's per-thread cache, kind 6): supplies a new identity-keyed map. */
public final class MapSupplier implements java.util.function.Supplier {
    public final int kind;

    public MapSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new IdentityHashMap();
    }
}
