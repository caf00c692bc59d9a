package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's ContinuationImpl (the frame of a suspend function's state machine) under
 * the name its subclasses use; the real class does the resuming and interception. r is
 * invokeSuspend under its obfuscated name; what it throws, checked or not, goes on as Kotlin's would.
 */
public abstract class l31 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public l31(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            throw l31.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
