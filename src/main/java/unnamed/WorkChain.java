/*
 * Records a unique work name, its duplicate policy and its requests. enqueue hands them to the
 * work manager on its serial executor.
 */
package unnamed;

import java.util.List;

/**
 * Stand-in for WorkManager's WorkContinuationImpl: unique work of one name, enqueued on a
 * WorkManagerHelper.
 */
public final class WorkChain {
    public final WorkManagerHelper workManager;
    public final String name;
    public final DuplicatePolicy policy;
    public final List requests;

    public WorkChain(WorkManagerHelper workManager, String name, DuplicatePolicy policy, List requests, int flags) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        // Each request is cast to PeriodicWork and enqueued under the same name and policy. With
        // KEEP, a second request under an already stored name is dropped; with another policy, it
        // replaces the first.
        workManager.taskExecutor.serialExecutor.execute(() -> {
            for (Object request : requests) {
                workManager.enqueueUnique(name, policy, (PeriodicWork) request);
            }
        });
    }
}
