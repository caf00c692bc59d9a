package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's SuspendLambda under its obfuscated name: o is create (completion first)
 * and r is invokeSuspend.
 */
public abstract class u57 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public u57(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation o(Continuation completion, Object value);

    public abstract Object r(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return r(result);
    }
}
