package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Written from its frame (SuspendStateMachine4, which keeps a format, a saved holder and two counters across one
 * suspension; the tree holds no body for render): called again with its frame, render ends with the value the frame
 * was resumed with.
 */
public final class RenderStateMachine {
    public Object render(Object type, Object holder, Continuation frame) {
        Object result = ((SuspendStateMachine4) frame).L$2;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
