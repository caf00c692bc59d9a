package unnamed;

/**
 * Stand-in for androidx's LifecycleOnBackPressedCancellable observer: the callback takes backs
 * from ON_START to ON_STOP, and is removed at ON_DESTROY.
 */
public final class pf1 implements ou3 {
    private final f25 registration;
    private final OnBackCallbackRegistry registry;
    private final LifecycleHolder lifecycle;

    public pf1(f25 registration, OnBackCallbackRegistry registry, LifecycleHolder lifecycle) {
        this.registration = registration;
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registration.g(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            registration.g(false);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registration.cancel();
            lifecycle.removeObserver(this);
        }
    }
}
