package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** Written from its caller (TaskDispatcher kind 7): a queued bring-into-view request, its rect and the caller waiting on it. */
public final class BringIntoViewRequest {
    public final Supplier rectProvider;
    public final Waiter continuation;

    public BringIntoViewRequest(Supplier rectProvider, Continuation continuation) {
        this.rectProvider = rectProvider;
        this.continuation = new Waiter(continuation);
    }

    /** The suspended bringIntoView call, resumed once its rect is visible. */
    public static final class Waiter {
        private final Continuation continuation;

        Waiter(Continuation continuation) {
            this.continuation = continuation;
        }

        public void resume(Object value) {
            continuation.resumeWith(value);
        }
    }
}
