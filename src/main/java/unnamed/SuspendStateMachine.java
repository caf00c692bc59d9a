/*
 * Holds the local state of one suspended call of the owner's expandItems, and on resume reenters
 * that method with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendStateMachine extends Continuation3 {
    public ParcelableLink context;
    public CoroutineScope scope;
    public int index;
    public Object result;
    public int resultState;
    public final PagedTextLayout owner;

    public SuspendStateMachine(PagedTextLayout owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resumption.
        this.resultState |= Integer.MIN_VALUE;
        // Passes null and 0 as placeholders; the saved fields carry the real state.
        return this.owner.expandItems(null, 0, null, this);
    }
}
