package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's ContinuationImpl (the frame of a suspend function's state machine) under
 * the name its subclasses use; the real class does the resuming and interception.
 */
public abstract class Continuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation3(Continuation completion) {
        super(completion);
    }

    public Continuation3(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    /** The frame's body, under whichever name the subclass writes it: invokeSuspend, r or resume. */
    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            throw Continuation3.<RuntimeException>sneaky(e);
        }
    }

    /** A body written as r may throw checked exceptions; they leave the frame unwrapped. */
    public Object r(Object result) throws Exception {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new AbstractMethodError(getClass().getName() + " has no body");
    }

    /**
     * How a suspend function ends when a frame that nothing else starts re-enters it (the decompiled frames whose
     * function body the tree doesn't hold: Store's resolve/write/saveState/load, ErrorDialogs' runSuspend and
     * callWithContinuation): a resumed frame (sign bit of label set) ends with the value it was resumed with, a
     * failure thrown; a frame that was never started has no state to go on from.
     */
    public static Object resumed(int label, Object result) {
        if ((label & Integer.MIN_VALUE) == 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable error) throws E {
        throw (E) error;
    }
}
