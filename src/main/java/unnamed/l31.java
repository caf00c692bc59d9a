package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's ContinuationImpl (the frame of a suspend function's state machine) under
 * the name its subclasses use; the real class does the resuming and interception. r is
 * invokeSuspend under its obfuscated name.
 */
public abstract class l31 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public l31(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }
}
