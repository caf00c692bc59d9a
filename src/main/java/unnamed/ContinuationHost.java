package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (DelegatingContinuation): the owner of a suspend resume(arg); its frame re-enters it through the static form with a null argument. */
public abstract class ContinuationHost {
    public abstract Object resume(Object arg, Continuation frame);

    public static Object resume(ContinuationHost host, Object arg, Continuation frame) {
        return host.resume(arg, frame);
    }
}
