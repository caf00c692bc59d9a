/*
 * Suspended-call state for a FlowCollector's collect. invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls collect again with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReaderRepositoryContinuation extends Continuation3 {
    public FlowCollector repository;
    public Object result;
    public int label;
    public Object scratch;
    public final FlowCollector repositoryRef;

    public ReaderRepositoryContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.repositoryRef = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repositoryRef.collect(null, this);
    }
}
