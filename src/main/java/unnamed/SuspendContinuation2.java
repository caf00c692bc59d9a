/*
 * Resumes a suspended AsyncSource.fetch. It stores the resume result, sets label's sign bit while
 * keeping its lower bits, and calls fetch again with this object and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final AsyncSource this$0;

    public SuspendContinuation2(AsyncSource asyncSource, Continuation continuation2) {
        super(continuation2);
        this.this$0 = asyncSource;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
