package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Written from its callers (ContentRenderer case 10, LivingReferenceCoroutine): kotlinx's MutexImpl
 * under its short name, over a kotlinx Mutex. a suspends until the lock is taken, b releases it;
 * u is the updater of the owner field that the cancellation handler clears before unlocking.
 */
public final class hq4 {
    public static final AtomicReferenceFieldUpdater<hq4, Object> u =
            AtomicReferenceFieldUpdater.newUpdater(hq4.class, Object.class, "owner");

    public volatile Object owner;
    private final Mutex mutex = MutexKt.Mutex(false);

    public Object a(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void b(Object lockOwner) {
        mutex.unlock(lockOwner);
    }
}
