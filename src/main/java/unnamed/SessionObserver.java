package unnamed;

/**
 * Written from its one user (EmojiInitCallback): androidx's DefaultLifecycleObserver as far as that user goes, told
 * when its owner resumes (onInit), fed by the lifecycle's events.
 */
public interface SessionObserver extends ou3 {
    void onInit(SessionOwner owner);

    @Override
    default void l(SessionOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME) {
            onInit(source);
        }
    }
}
