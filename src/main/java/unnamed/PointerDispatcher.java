package unnamed;

import java.util.ArrayList;

/**
 * Written from its caller (PointerBinding.detach): dispatches input to its bindings. It keeps the
 * binding that has the focus (with its state and data), the active and waiting bindings, and
 * tells its listener when any of that changed.
 */
public final class PointerDispatcher {
    public PointerBinding focused;
    public int focusState;
    public Object focusData;
    public final ArrayList activeBindings = new ArrayList();
    public final ArrayList waitingBindings = new ArrayList();
    public Runnable onInvalidated;

    public void invalidate() {
        Runnable listener = onInvalidated;
        if (listener != null) {
            listener.run();
        }
    }
}
