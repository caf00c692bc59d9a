/*
 * A cancellation handler that tries to pass completion to the next waiter taken from the node. If
 * none can be resumed, it adds an entry to the state's list, retries once, and then completes the
 * job with its finalized state. shouldInvokeOnCancel returns false.
 */
package unnamed;

public final class ResumeOnCancel extends CancelHandler2 {
    public final FinishingState future;
    public final Waiter future2;
    public final ActiveJob result;
    public final Object waiter;

    public ResumeOnCancel(ActiveJob actor, FinishingState completedContinuation, Waiter waiterNode, Object obj) {
        this.result = actor;
        this.future = completedContinuation;
        this.future2 = waiterNode;
        this.waiter = obj;
    }

    @Override
    public final boolean shouldInvokeOnCancel() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        Waiter waiterNode = this.future2;
        Waiter next = ActiveJob.takeWaiter(waiterNode);
        ActiveJob activeJob = this.result;
        FinishingState completedContinuation = this.future;
        Object waiter = this.waiter;
        // A successful tryResume ends the handler, because the resumed waiter continues the work.
        // Either a missing waiter or a failed resume leads to the fallback path.
        if (next == null || !activeJob.tryResume(completedContinuation, next, waiter)) {
            completedContinuation.list.add(new IndexHolder(2), 2);
            // Retry once after the list is closed to newcomers
            Waiter nextAgain = ActiveJob.takeWaiter(waiterNode);
            if (nextAgain == null || !activeJob.tryResume(completedContinuation, nextAgain, waiter)) {
                // Reached only when both attempts found no resumable waiter; the job is completed
                // with the result of finalizeState.
                activeJob.complete(activeJob.finalizeState(completedContinuation, waiter));
                return;
            }
        }
    }
}
