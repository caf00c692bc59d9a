package androidx.window.layout.adapter.extensions;

import androidx.window.extensions.layout.WindowLayoutInfo;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Stand-in for androidx.window's MulticastConsumer (Jetpack is not served): one window's layout
 * listener towards the extensions; each layout it receives is kept as the last known one and
 * passed on to every listener registered for that window.
 */
public final class MulticastConsumer implements Consumer<WindowLayoutInfo> {
    private final Set<Consumer<WindowLayoutInfo>> listeners = new LinkedHashSet<>();
    private WindowLayoutInfo lastKnownValue;

    @Override
    public synchronized void accept(WindowLayoutInfo value) {
        lastKnownValue = value;
        for (Consumer<WindowLayoutInfo> listener : listeners) {
            listener.accept(value);
        }
    }

    /** A new listener is told the last known layout at once. */
    public synchronized void addListener(Consumer<WindowLayoutInfo> listener) {
        listeners.add(listener);
        if (lastKnownValue != null) {
            listener.accept(lastKnownValue);
        }
    }

    public synchronized void removeListener(Consumer<WindowLayoutInfo> listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isEmpty() {
        return listeners.isEmpty();
    }
}
