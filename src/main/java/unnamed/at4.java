package unnamed;

/** Written from its caller (NavigationEventInput.detach, dt4): a pending transition of a priority; b() completes it. */
public final class at4 {
    public final int priority;
    private final Runnable completion;

    public at4(int priority, Runnable completion) {
        this.priority = priority;
        this.completion = completion;
    }

    public void b() {
        completion.run();
    }
}
