package unnamed;

/** Written from its callers (EditTextRefresher, InputFilterReapplier): emoji2's init callback base; when the emoji data is ready, schedule() runs, which posts the subclass's work. */
public abstract class Task {
    public void schedule() {
        postToHandler();
    }

    public void postToHandler() {
    }
}
