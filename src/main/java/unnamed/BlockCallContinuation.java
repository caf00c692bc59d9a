/*
 * Runs a stored block as a resumable state machine: the first r call passes the stored argument
 * and this continuation to block.G, the second returns the value it was resumed with, and later
 * calls log an error and return null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class BlockCallContinuation extends Continuation3 {
    public int label;

    public BlockCallContinuation(
        Continuation continuation,
        CoroutineContext coroutineContext,
        nh2 function2,
        Continuation continuation2
    ) {
        super(continuation, coroutineContext);
        this.block = function2;
        this.argument = continuation2;
    }

    public final nh2 block;
    public final Continuation argument;

    @Override
    public final Object r(Object obj) {
        switch (this.label) {
            case 0:
                // Set before the call, so a resume after the block suspends enters case 1.
                this.label = 1;
                ResultChecks.y(obj);

                ThreadChecks.M(2, this.block);
                return this.block.G(this.argument, this);
            case 1:
                this.label = 2;
                ResultChecks.y(obj);

                return obj;
            default:
                Logger2.error("This coroutine had already completed");
                return null;
        }
    }
}
