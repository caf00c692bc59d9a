package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (SuspendContinuation): a suspend body a(); its frame re-enters it. */
public abstract class SuspendBody {
    public abstract Object a(Continuation frame);
}
