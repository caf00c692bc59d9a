/*
 * Implements the helper's compare-and-set operations by locking the owning FutureState, comparing
 * the current field to the expected value and assigning the update only on a match. All three
 * swaps lock the same owner, so on one FutureState they run one at a time.
 */
package unnamed;

// Synchronization-based fallback
public final class SafeAtomicHelper extends AtomicHelper {
    @Override
    public boolean casListeners(FutureState owner, ListenerNode expect, ListenerNode update) {
        boolean swapped = false;
        synchronized(owner) {
            // Comparison is by reference: an equal but distinct object does not match, and the
            // swap returns false.
            if(owner.listeners == expect) {
                owner.listeners = update;
                swapped = true;
            }
        }
        return swapped;
    }

    @Override
    public boolean casValue(FutureState owner, Object expect, Object update) {
        boolean swapped = false;
        synchronized(owner) {
            if(owner.value == expect) {
                owner.value = update;
                swapped = true;
            }
        }
        return swapped;
    }

    @Override
    public boolean casWaiters(FutureState owner, WaiterNode expect, WaiterNode update) {
        boolean swapped = false;
        synchronized(owner) {
            if(owner.waiters == expect) {
                owner.waiters = update;
                swapped = true;
            }
        }
        return swapped;
    }

    @Override
    public void setNext(WaiterNode node, WaiterNode newValue) {
        node.next = newValue;
    }

    @Override
    public void setThread(WaiterNode node, Thread newValue) {
        node.thread = newValue;
    }

    public SafeAtomicHelper(int i) {
        super(i);
    }
}
