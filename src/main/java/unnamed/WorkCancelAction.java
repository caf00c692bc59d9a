/*
 * Runs one work-manager cancellation picked by kind, and returns the Unit value so it completes as
 * a no-argument action.
 */
package unnamed;

/**
 * Stand-in for WorkManager's CancelWorkRunnable lambdas, by kind. Kind 0 cancels the unique work
 * "public-content-notifications".
 */
public final class WorkCancelAction implements NoArgAction {
    public final WorkManagerHelper workManager;
    public final int kind;

    public WorkCancelAction(WorkManagerHelper workManager, int kind) {
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                workManager.cancelUniqueWork("public-content-notifications");
                return UnitValue.INSTANCE;
            // Any kind other than 0 throws IllegalArgumentException, so a new kind needs its own
            // case.
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
