/*
 * Connects back callbacks to lifecycle owners and to a platform OnBackInvokedDispatcher, keeping
 * the shared j25 state in a holder built from an nr3 factory.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class OnBackCallbackRegistry {
    public final MapEntry holder;

    public final void addCallback(
            SessionOwner owner,
            g25 callback
    ) {
        LifecycleHolder lifecycle = owner.getLifecycle();
        // A destroyed owner gets neither a registration nor an observer.
        if (lifecycle.getCurrentState() != LifecycleState.DESTROYED) {
            h25 cancellable = new h25(owner, callback);
            f25 registration = new f25(callback, cancellable);
            callback.a.add(registration);
            registration.g(false);
            u1.u(this.state().c, registration);

            pf1 observer = new pf1(registration, this, lifecycle);
            lifecycle.addObserver(observer);
            // This closeable removes the observer when closed, and it is kept in callback.c.
            AutoCloseable closeable = () -> lifecycle.removeObserver(observer);
            callback.c.add(closeable);
        }
    }

    public final j25 state() {
        return (j25) this.holder.getValue();
    }

    public final void register(OnBackInvokedDispatcher invoker) {
        // Registers two c25 wrappers of the dispatcher, built with 0 and 1000000, passing 1 and 0
        // as the second argument.
        this.state().c.w(new c25(invoker, 0), 1);
        this.state().c.w(new c25(invoker, 1000000), 0);
    }

    public final Runnable onBackInvoked;

    public OnBackCallbackRegistry(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        nr3 factory = new nr3(11, this);
        this.holder = new MapEntry(factory);
    }
}
