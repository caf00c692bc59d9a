/*
 * Suspended-call state for a Flow's collect. invokeSuspend stores the resumed result,
 * sets the top bit of label, and calls collect again with this same object.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class ReaderRepositoryContinuation extends Continuation3 {
    public Flow repository;
    public Object result;
    public int label;
    public Object scratch;
    public final Flow repositoryRef;

    public ReaderRepositoryContinuation(Flow flowCollector, Continuation continuation) {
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
