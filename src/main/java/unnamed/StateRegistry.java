package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx SavedStateRegistry: providers registered under a key give a Bundle when the activity
 * saves its state; after a restore, each key's Bundle can be taken back once.
 */
public final class StateRegistry {
    /** Saved in the activity's state under this key (as androidx does). */
    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** androidx SavedStateRegistry.SavedStateProvider. */
    public interface Provider {
        Bundle saveState();
    }

    private final Map<String, Provider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerProvider(String key, Provider provider) {
        if (providers.containsKey(key)) throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        providers.put(key, provider);
    }

    /**
     * runOnNextRecreation(OnRecreation): saves the recreator's class under androidx's key, so the
     * next creation of the owner attaches its view models' saved-state handles again.
     */
    public void P0() {
        String key = "androidx.savedstate.Restarter";
        if (providers.containsKey(key)) return;
        registerProvider(key, () -> {
            Bundle state = new Bundle();
            java.util.ArrayList<String> classes = new java.util.ArrayList<>();
            classes.add("androidx.lifecycle.LegacySavedStateHandleController$OnRecreation");
            state.putStringArrayList("classes_to_restore", classes);
            return state;
        });
    }

    /** The Bundle saved under key by the previous instance, handed out once; null when there is none. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) return null;
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) restored = null;
        return state;
    }

    void performRestore(Bundle savedInstanceState) {
        Bundle state = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
        restored = state == null ? null : new Bundle(state);
    }

    void performSave(Bundle outState) {
        Bundle state = new Bundle();
        // State restored but not yet consumed is kept for the next instance.
        if (restored != null) state.putAll(restored);
        for (Map.Entry<String, Provider> entry : providers.entrySet()) state.putBundle(entry.getKey(), entry.getValue().saveState());
        if (!state.isEmpty()) outState.putBundle(KEY, state);
    }
}
