package unnamed;

/**
 * Written from its callers (DispatchLambda cases 4, 7 and 27, what their DisposableEffects return):
 * dispose undoes the registration, by kind: 0 removes the lifecycle observer from the owner, 1 detaches
 * the observer from the collector, 5 unregisters the session and clears the flag.
 */
public final class HandleImpl {
    public final int kind;
    public final Object owner;
    public final Object registered;

    public HandleImpl(int kind, Object owner, Object registered) {
        this.kind = kind;
        this.owner = owner;
        this.registered = registered;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((SessionOwner) owner).getLifecycle().removeObserver((ou3) registered);
                break;
            case 1:
                ((Collector) owner).detach((Observer2) registered);
                break;
            case 5:
                ((ScopeRegistration) owner).store.remove(registered);
                ((ScopeRegistration) owner).flag.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
