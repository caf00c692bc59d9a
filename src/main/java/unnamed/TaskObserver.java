package unnamed;

/** Written from its callers: told when a task is added or removed (DispatchTask). */
public interface TaskObserver {
    void onTaskAdded(ObservedTask task);

    void onTaskRemoved(ObservedTask task);
}
