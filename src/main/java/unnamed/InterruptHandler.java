package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Written from its callers (EpubImporter case 13, kotlinx's runInterruptible): the ThreadState of a
 * blocking call. Installed on the job's cancellation, it interrupts the thread that created it while
 * the call runs (state 0 working, 1 finished, 2 interrupting, 3 interrupted); clear ends the call,
 * swallowing an interrupt that arrived meanwhile.
 */
public final class InterruptHandler implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<InterruptHandler> STATE =
            AtomicIntegerFieldUpdater.newUpdater(InterruptHandler.class, "state");

    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle handle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    public void clear() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 2)) {
                    target.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                invalidState(current);
            }
        }
    }
}
