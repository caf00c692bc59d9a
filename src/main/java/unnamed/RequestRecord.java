/*
 * Immutable holder for a request's scope, sizing policy, cleanup, and start and end times. The
 * constructor takes the two times before the policy and cleanup, so its argument order differs
 * from the field order.
 */
package unnamed;

public final class RequestRecord {
    public final Modifier2 scope;
    public final IntrinsicSizer policy;
    public final Cleanup cleanup;
    public final long startTime;
    public final long endTime;

    public RequestRecord(Modifier2 scheduler, long transactionHandle, long transactionCount,
                         IntrinsicSizer replayMode, Cleanup finalizer) {
        this.scope = scheduler;
        this.startTime = transactionHandle;
        this.endTime = transactionCount;
        this.policy = replayMode;
        this.cleanup = finalizer;
    }
}
