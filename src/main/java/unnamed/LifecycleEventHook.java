package unnamed;

/**
 * Written from its one user (LazyProvider kind 0, which adds it to the host's lifecycle; LifecycleHook is a remembered
 * value's observer elsewhere): a lifecycle observer that keeps the last event it was told of.
 */
public final class LifecycleEventHook implements ou3 {
    public LifecycleEvent lastEvent;

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        this.lastEvent = event;
    }
}
