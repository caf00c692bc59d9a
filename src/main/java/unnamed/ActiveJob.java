package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Written from its callers (ChainEndNode, ResumeOnCancel, SwitchState): the job base of the first
 * commit's JobSupport copies, over kotlinx's JobSupport. isTerminal is kotlinx's handlesException and
 * isRoot its onCancelComplete; nextNode, takeWaiter and tryResume walk the parent/children links
 * through Waiter nodes, and finalizeState/complete end the job with a FinishingState's result.
 */
public class ActiveJob extends JobSupport {
    public ActiveJob(boolean active) {
        super(active);
    }

    public final void attach(Job parent) {
        initParentJob(parent);
    }

    /** The link to the parent as a Waiter when the parent is an ActiveJob, else null. */
    public final JobState nextNode() {
        Job parent = getParent();
        return parent instanceof ActiveJob ? new Waiter((ActiveJob) parent, this) : null;
    }

    public boolean isTerminal() {
        return true;
    }

    public boolean isRoot() {
        return false;
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return isTerminal();
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return isRoot();
    }

    /** The waiter for the first child after waiter's child that has not completed, or null. */
    public static Waiter takeWaiter(Waiter waiter) {
        boolean past = false;
        for (Iterator<Job> it = waiter.target().getChildren().iterator(); it.hasNext(); ) {
            Job child = it.next();
            if (past && !child.isCompleted()) {
                return new Waiter(waiter.target(), child);
            }
            if (child == waiter.child) {
                past = true;
            }
        }
        return null;
    }

    /** Waits for waiter's child to complete, then continues with ResumeOnCancel; false if it already has. */
    public final boolean tryResume(FinishingState state, Waiter waiter, Object proposed) {
        if (waiter.child.isCompleted()) {
            return false;
        }
        ResumeOnCancel node = new ResumeOnCancel(this, state, waiter, proposed);
        if (waiter.child instanceof ActiveJob) {
            node.job = (ActiveJob) waiter.child;
        }
        waiter.child.invokeOnCompletion(node);
        return true;
    }

    /** The first exception once the state is sealed (its root cause first), or the proposed value. */
    public final Object finalizeState(FinishingState state, Object proposed) {
        List exceptions = state.sealLocked(proposed instanceof Throwable ? (Throwable) proposed : null);
        return exceptions.isEmpty() ? proposed : exceptions.get(0);
    }

    /** Ends the job: a Throwable cancels it with that cause, any other value completes it. */
    public final void complete(Object finalState) {
        if (finalState instanceof Throwable) {
            cancelCoroutine((Throwable) finalState);
        } else {
            makeCompleting$kotlinx_coroutines_core(finalState);
        }
    }
}
