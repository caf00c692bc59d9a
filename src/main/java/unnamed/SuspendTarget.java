package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (ResumeContinuation5): the owner of a suspend invoke(arg); its frame re-enters invoke with a null argument. */
public abstract class SuspendTarget {
    public abstract Object invoke(Object arg, Continuation frame);
}
