package unnamed;

/**
 * Stand-in for Compose's RememberObserver: a remembered value told when the composition drops it
 * unused (prepare = onAbandoned), keeps it (acquire = onRemembered) and forgets it (release =
 * onForgotten).
 */
public interface LifecycleHook {
    void prepare();

    void acquire();

    void release();
}
