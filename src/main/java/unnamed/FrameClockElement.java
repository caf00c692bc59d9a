package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Written from its one user (SharedFlowHolder, Glance's InteractiveFrameClock; ContextElement is NonCancellable
 * elsewhere): Compose's MonotonicFrameClock, a context element under its own key whose withFrameNanos is named
 * collect here.
 */
public interface FrameClockElement extends Keyed {
    CoroutineContext.Key<FrameClockElement> KEY = new CoroutineContext.Key<FrameClockElement>() {
    };

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }

    /** Runs onFrame with the next frame's time in nanoseconds and gives its result (withFrameNanos). */
    Object collect(SuspendStep onFrame, Continuation continuation);

    Object fold(Function2 operation, Object initial);
}
