package unnamed;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;

/**
 * Written from its callers (ChainEndNode, ResumeOnCancel, ActiveJob): kotlinx's ChildHandleNode, the
 * link between a parent job (target) and one child: the parent's cancellation cancels the child.
 */
public final class Waiter extends CancelHandler2 implements JobState {
    public final Job child;

    public Waiter(ActiveJob parent, Job child) {
        this.job = parent;
        this.child = child;
    }

    @Override
    public boolean shouldInvokeOnCancel() {
        return true;
    }

    @Override
    public void onCancellation(Throwable cause) {
        if (child instanceof ChildJob) {
            ((ChildJob) child).parentCancelled(job);
        } else {
            child.cancel(null);
        }
    }
}
