package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (SuspendContinuation2): a source whose value is fetched by a suspend fetch(arg). */
public abstract class AsyncSource {
    public abstract Object fetch(Object arg, Continuation frame);
}
