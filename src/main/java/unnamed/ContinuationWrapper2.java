/*
 * Keeps the state of a suspended PollingController.pollNext call and re-enters pollNext when it is
 * resumed.
 */
package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public final class ContinuationWrapper2 extends Continuation3 {
    public final PollingController owner;

    public int resultFlags;

    public Object result;

    public Semaphore poll;

    public ContinuationWrapper2(final PollingController owner, final Continuation3 h10) {
        super(h10);
        this.owner = owner;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        // The sign bit is set in resultFlags before pollNext is re-entered, so pollNext sees it on
        // entry along with the stored result.
        final int n = this.resultFlags | 0x80000000;
        this.resultFlags = n;
        return this.owner.pollNext((Continuation3)this);
    }
}
