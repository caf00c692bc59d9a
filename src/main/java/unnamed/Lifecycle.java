package unnamed;

/**
 * Compose RememberObserver under the names DrawablePainter implements: told when a remembered value
 * is kept (onRemembered), forgotten (onForgotten) or dropped unused (onAbandoned); the runtime tells it
 * through LifecycleHook.
 */
public interface Lifecycle extends LifecycleHook {
    void onAbandoned();

    void onForgotten();

    void onRemembered();

    @Override
    default void prepare() {
        onAbandoned();
    }

    @Override
    default void acquire() {
        onRemembered();
    }

    @Override
    default void release() {
        onForgotten();
    }
}
