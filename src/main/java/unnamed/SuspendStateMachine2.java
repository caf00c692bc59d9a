/*
 * A continuation whose r records the value it resumes with and passes itself back to
 * ButtonKt.runSuspend.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends l31 {
    public FlowCollector owner;
    public ChannelIterator cacheEntry;
    public ReceiveChannel bookshelf;
    public Object result;
    public int label;
    public boolean refreshing;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object outcome) {
        result = outcome;
        // OR-ing with Integer.MIN_VALUE sets only the top bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return ButtonKt.runSuspend(null, null, false, this);
    }
}
