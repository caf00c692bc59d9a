package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its caller (ResumeContinuation6): the owner of a suspend h(arg); its frame re-enters h with a null argument. */
public abstract class w72 {
    public abstract Object h(Object arg, Continuation frame);
}
