package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Compose's OwnerSnapshotObserver.observeReads as DeferredBuilder reads it (it typed the registry ComponentHost, the
 * tree's activity base, so it is named here at that caller): runs a block as a named read scope under a key; the
 * key's invalidation is cleared by the run, and the scopes running now are the stack's.
 */
public final class ReadScopeRegistry {
    private final Deque<StorageKey> running = new ArrayDeque<>();

    public void withScope(String name, StorageKey key, kotlin.jvm.functions.Function0 block) {
        running.push(key);
        try {
            key.invalidated = false;
            block.invoke();
        } finally {
            running.pop();
        }
    }

    public StorageKey current() {
        return running.peek();
    }
}
