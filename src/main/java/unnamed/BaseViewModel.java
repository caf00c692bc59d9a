package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's ViewModel base (androidx ViewModel): holds keyed and unkeyed closeables (the
 * viewModelScope is one of them) and closes them, then calls onCleared, when its store clears it.
 */
public abstract class BaseViewModel {
    private final Map<String, AutoCloseable> keyed = new LinkedHashMap<>();
    private final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    private volatile boolean cleared;

    protected BaseViewModel() {
    }

    protected BaseViewModel(AutoCloseable... closeables) {
        for (AutoCloseable closeable : closeables) this.closeables.add(closeable);
    }

    protected void onCleared() {
    }

    /** Stores the closeable under key; a view model already cleared closes it at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        AutoCloseable previous;
        synchronized (keyed) {
            previous = keyed.put(key, closeable);
        }
        if (cleared) close(closeable);
        if (previous != null && previous != closeable) close(previous);
    }

    public final void addCloseable(AutoCloseable closeable) {
        if (cleared) {
            close(closeable);
            return;
        }
        synchronized (keyed) {
            closeables.add(closeable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (keyed) {
            return keyed.get(key);
        }
    }

    /** Called once by the owning store: closes everything it holds, then onCleared. */
    public final void clear() {
        cleared = true;
        synchronized (keyed) {
            for (AutoCloseable closeable : keyed.values()) close(closeable);
            for (AutoCloseable closeable : closeables) close(closeable);
            closeables.clear();
        }
        onCleared();
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
