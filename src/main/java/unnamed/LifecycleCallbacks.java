package unnamed;

/**
 * Start and stop hooks; both default bodies do nothing.
 */
public interface LifecycleCallbacks {
    default void onStart() {}

    default void onStop() {}
}
