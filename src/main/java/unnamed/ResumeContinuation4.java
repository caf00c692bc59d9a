/*
 * Holds the fields of a suspended RuleChain evaluation and re-enters evaluateSuspend on resume,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class ResumeContinuation4 extends Continuation3 {
    public Continuation pendingItem;
    public final RuleChain chain;
    public Object result;
    public Iterator iterator;
    public int index;
    public Success currentCursor;
    public int label;

    public ResumeContinuation4(RuleChain ruleChain, Continuation3 continuation3) {
        super(continuation3);
        this.chain = ruleChain;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume value is stored first. OR-ing in Integer.MIN_VALUE sets the sign bit of label
        // and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.chain.evaluateSuspend(null, null, this);
    }
}
