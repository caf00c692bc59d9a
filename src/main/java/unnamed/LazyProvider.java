/*
 * Function0 that builds a new object for its ComponentHost on each call. Kind 0 creates a
 * LifecycleEventHook, adds it as an observer of the host's lifecycle, and returns it. Any other
 * kind returns an OnBackCallbackRegistry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final ComponentHost owner;

    public LazyProvider(ComponentHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ComponentHost host = this.owner;
        switch (this.kind) {
            case 0:
                LifecycleEventHook hook = new LifecycleEventHook();
                host.getLifecycle().addObserver(hook);
                return hook;
            default:
                return new OnBackCallbackRegistry(new HostLambda(6, host));
        }
    }
}
