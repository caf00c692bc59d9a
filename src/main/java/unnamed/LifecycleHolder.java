package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lifecycle and its registry (androidx Lifecycle/LifecycleRegistry): keeps the owner's current
 * state and walks each observer (an ou3) through the events between its state and the owner's.
 */
public class LifecycleHolder {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /** The lifecycle's coroutine scope (lifecycleScope), made once on first use. */
    public final java.util.concurrent.atomic.AtomicReference<Object> internalScopeRef = new java.util.concurrent.atomic.AtomicReference<>();
    private final SessionOwner owner;
    private final Map<ou3, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleHolder(SessionOwner owner) {
        this.owner = owner;
    }

    public LifecycleState getCurrentState() {
        return currentState;
    }

    public void addObserver(ou3 observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    /** addObserver under the name DispatchLambda calls. */
    public void add(ou3 observer) {
        addObserver(observer);
    }

    public void removeObserver(ou3 observer) {
        observers.remove(observer);
    }

    /** addObserver under the name some callers use. */
    public void addListener(ou3 observer) {
        addObserver(observer);
    }

    /** removeObserver under the name EmojiInitCallback calls. */
    public void remove(ou3 observer) {
        removeObserver(observer);
    }

    /** removeObserver under the name some callers use. */
    public void unregister(ou3 observer) {
        removeObserver(observer);
    }

    /** handleLifecycleEvent under the name BundleProvider calls. */
    public void d(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(LifecycleState state) {
        if (currentState == state) return;
        if (currentState == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        currentState = state;
        sync();
        if (state == LifecycleState.DESTROYED) observers.clear();
    }

    /** Moves every observer one event at a time to the current state; removed observers are skipped. */
    private void sync() {
        for (ou3 observer : new ArrayList<>(observers.keySet())) {
            while (true) {
                LifecycleState state = observers.get(observer);
                if (state == null || state == currentState) break;
                LifecycleEvent event = state.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(state) : LifecycleEvent.downFrom(state);
                if (event == null) break;
                observers.put(observer, event.getTargetState());
                observer.l(owner, event);
            }
        }
    }

    /** removeObserver under the name SessionResetTask calls (its observer typed as a Request). */
    public void submit(Request observer) {
        removeObserver((ou3) observer);
    }
}
