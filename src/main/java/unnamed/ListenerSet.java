package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/** Written from its caller (DispatchLambda case 14): the listeners registered on a store; one leaves when its work ends. */
public final class ListenerSet {
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    public void add(Listener listener) {
        listeners.add(listener);
    }

    public void remove(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }
}
