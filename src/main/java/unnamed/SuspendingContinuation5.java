/*
 * Keeps the state of a suspended DelegatingDensity.runWithTimeout call and re-enters that method
 * when it is resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class SuspendingContinuation5 extends Continuation3 {
    public final DelegatingDensity owner;

    public int resultFlags;

    public Object result;

    public DataSource continuationState;

    public SuspendingContinuation5(final DelegatingDensity owner, final BaseContinuationImpl h10) {
        super(h10);
        this.owner = owner;
    }

    @Override
    public final Object r(final Object result) {
        this.result = result;
        // The sign bit is set in resultFlags before re-entry, together with the stored result.
        // runWithTimeout is called again with 0L and null.
        final int flags = this.resultFlags | 0x80000000;
        this.resultFlags = flags;
        return this.owner.runWithTimeout(0L, null, this);
    }
}
