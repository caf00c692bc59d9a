package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Stand-in for androidx OnBackInvokedInput: hands the framework's back (android.window) to a j25
 * dispatcher. It is registered with the framework dispatcher at its priority only while active.
 */
public final class c25 implements OnBackInvokedCallback {
    private final OnBackInvokedDispatcher invoker;
    private final int priority;
    j25.Handlers processor;
    private boolean registered;

    public c25(OnBackInvokedDispatcher invoker, int priority) {
        this.invoker = invoker;
        this.priority = priority;
    }

    void setActive(boolean active) {
        if (active == registered) return;
        registered = active;
        if (active) {
            invoker.registerOnBackInvokedCallback(priority, this);
        } else {
            invoker.unregisterOnBackInvokedCallback(this);
        }
    }

    @Override
    public void onBackInvoked() {
        if (processor != null) processor.dispatchBack();
    }
}
