/*
 * Runnable that delivers one observer callback when run: mode 0 calls onTaskAdded with the task,
 * and any other mode calls onTaskRemoved.
 */
package unnamed;

public final class DispatchTask implements Runnable {

    public final int mode;
    public final TaskObserver target;
    public final ObservedTask argument;

    public DispatchTask(TaskObserver target, ObservedTask argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ObservedTask argument = this.argument;
        TaskObserver target = this.target;
        // All fields are final, so each run repeats the same callback.
        switch (mode) {
            case 0:
                target.onTaskAdded(argument);
                return;
            default:
                target.onTaskRemoved(argument);
                return;
        }
    }
}
