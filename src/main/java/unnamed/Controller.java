package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The continuation a shown snackbar's caller waits on (kotlinx CancellableContinuation): ActiveState
 * until it is resumed (then the DismissReason it was resumed with) or cancelled.
 */
public final class Controller {
    private final CancellableContinuation<Object> continuation;
    private Object outcome;

    public Controller(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public Object getState() {
        return continuation.isActive() ? ActiveState.INSTANCE : outcome;
    }

    public void resume(Object value) {
        outcome = value;
        continuation.resumeWith(value);
    }
}
