/*
 * Resume state for the suspending runPlaybackLoop. The fields keep its locals across a suspension,
 * and label records where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PlaybackLoopContinuation extends Continuation3 {
    public DelegatingDensity density;
    public LoopState loopState;
    public ResultHolder resultHolder;
    public Object result;
    public int label;

    public PlaybackLoopContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // marks the call as resumed for the suspending function
        this.label |= Integer.MIN_VALUE;
        // The nulls stand in for the parameters, since the loop restores its state from this
        // continuation's fields and label instead.
        return ReaderUtilsKt.runPlaybackLoop(null, null, null, null, this);
    }
}
