/*
 * Sink wrapper for a cache write. On the first close, it marks the shared write state as done
 * while holding the cache's lock, then closes the delegate sink and commits the disk cache editor.
 * Any later close returns without doing anything.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okio.ForwardingSink;
import okio.Sink;

public final class GuardedCloseable extends ForwardingSink {
    public final HttpCache lock;
    public final CacheWriteRequest state;

    public GuardedCloseable(HttpCache lock, CacheWriteRequest state, Sink sink) {
        super(sink);
        this.lock = lock;
        this.state = state;
    }

    @Override
    public final void close() throws IOException {
        HttpCache lock = this.lock;
        CacheWriteRequest state = this.state;
        synchronized (lock) {
            if (state.done) return;
            state.done = true;
        }
        // The close and the commit run outside the lock; only the done flag is guarded by it.
        super.close();
        ((DiskLruCache.Editor) this.state.editor).commit();
    }
}
