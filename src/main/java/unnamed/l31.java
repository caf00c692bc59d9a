package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's ContinuationImpl (the frame of a suspend function's state machine) under
 * the name its subclasses use; the real class does the resuming and interception.
 */
public abstract class l31 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public l31(Continuation completion) {
        super(completion);
    }

    /** The frame's body, under whichever name the subclass writes it: invokeSuspend, r or resume. */
    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }

    public Object r(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new AbstractMethodError(getClass().getName() + " has no body");
    }
}
