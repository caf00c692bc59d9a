package unnamed;

/**
 * Written from its caller (QueryFunction case 1; a frame clock's awaiter): the frame callback
 * (loader, given the frame time) and where its result goes (launcher). Either may be cleared.
 */
public final class FrameAwaiter {
    public SuspendStep loader;
    public TaskLauncher launcher;

    public FrameAwaiter(SuspendStep loader, TaskLauncher launcher) {
        this.loader = loader;
        this.launcher = launcher;
    }
}
