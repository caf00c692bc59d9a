package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's SuspendLambda (base of a suspend lambda) under the name its subclasses
 * use. The subclasses write create with the completion first; the runtime's create(value,
 * completion) is passed on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return createInstance(completion, value);
    }

    /** The same hook under the name EpubImporter writes it. */
    public Continuation createInstance(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
