/*
 * Wraps a DispatchHandler and adds a per-thread memo of matchUncached results, with subclasses
 * supplying the real match. enabled is copied from the delegate once, at construction. Secondary
 * and pair lookups skip the memo and call matchUncached directly.
 */
package unnamed;

import java.util.Map;

public abstract class MemoizedMatcher extends DispatchHandler {

    public final ThreadLocal cache = ThreadLocal.withInitial(new MapSupplier(6));
    public final DispatchHandler delegate;
    public boolean enabled;

    public MemoizedMatcher(DispatchHandler delegate) {
        this.delegate = delegate;
        this.enabled = delegate.isSecondaryEnabled();
    }

    public abstract boolean matchUncached(DispatchKey key, DispatchValue value);

    // Per-thread cache, keyed first by key and then by value
    public final boolean matchCached(DispatchKey key, DispatchValue value) {
        // Each thread computes the result for a key and value pair once, through CachedMatch, then
        // reuses it until reset.
        return (Boolean) ((Map) ((Map) this.cache.get())
                .computeIfAbsent(key, new MapEntryFactory(7)))
                .computeIfAbsent(value, new CachedMatch(this, key));
    }

    @Override
    public final boolean isSecondaryEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean handleSecondary(DispatchKey key, SecondaryDispatchValue topic) {
        return this.matchUncached(key, topic);
    }

    @Override
    public boolean handlePair(DispatchKey key, DispatchKey otherKey) {
        return this.matchUncached(key, otherKey);
    }

    @Override
    public void reset() {
        // Only the calling thread's memo is dropped; other threads keep theirs.
        this.cache.remove();
        this.delegate.reset();
    }
}
