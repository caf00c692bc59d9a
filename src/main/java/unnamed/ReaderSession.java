package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its callers (LambdaDispatcher2 case 21, SyncTask): a reader's position sync: the latest position
 * waits in pendingSync under a version; each new one cancels the running sync job and starts another, which stores
 * the position in the library once no newer one has come.
 */
public class ReaderSession {
    public final ReentrantLock lock = new ReentrantLock();
    public final CoroutineScope scope;
    public final LocalLibrary library;
    public long syncVersion;
    public PendingSync pendingSync;
    public kotlinx.coroutines.Job syncJob;

    public ReaderSession(CoroutineScope scope, LocalLibrary library) {
        this.scope = scope;
        this.library = library;
    }

    /** Takes the pending position if it is still the latest (version unchanged); null otherwise. */
    public PendingSync takeLatest(long version) {
        lock.lock();
        try {
            PendingSync pending = pendingSync;
            if (pending == null || pending.version != version || version != syncVersion) return null;
            pendingSync = null;
            return pending;
        } finally {
            lock.unlock();
        }
    }
}
