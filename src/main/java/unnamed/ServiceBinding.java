/*
 * Lifecycle hook that opens a binding from the host on acquire and disposes of it on release;
 * prepare does nothing.
 */
package unnamed;

public final class ServiceBinding implements LifecycleHook {
    public final SuspendStep host;
    public Disposable2 binding;

    public ServiceBinding(SuspendStep host) {
        super();
        this.host = host;
    }

    @Override
    public final void prepare() {}

    @Override
    public final void acquire() {
        this.binding = (Disposable2) this.host.invoke(BindingKeys.DEFAULT);
    }

    @Override
    public final void release() {
        Disposable2 current = this.binding;
        if (current != null) {
            current.dispose();
        }
        // Clearing the field lets a later release, or a release with no binding, skip dispose.
        this.binding = null;
    }
}
