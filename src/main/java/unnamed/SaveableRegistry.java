package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's SaveableStateRegistry as a ComposeView installs it
 * (DisposableSaveableStateRegistry): the values that rememberSaveable registers under their keys
 * are written into the activity's saved state under {@code "SaveableStateRegistry:" + id}, and the
 * next instance of the activity hands each key's values back once, in the order they were saved.
 */
public final class SaveableRegistry implements si6 {
    private final Map<String, List<Object>> restored = new LinkedHashMap<>();
    private final Map<String, List<Function0<?>>> providers = new LinkedHashMap<>();

    /** A registry over the values restored from {@code saved} (may be null), saved back through {@link #performSave}. */
    public SaveableRegistry(Bundle saved) {
        if (saved != null) {
            // The app's own Parcelables (ParcelableSnapshotState) are read back with the app's class loader.
            saved.setClassLoader(SaveableRegistry.class.getClassLoader());
            for (String key : saved.keySet()) {
                restored.put(key, new ArrayList<>((List<?>) saved.get(key)));
            }
        }
    }

    /**
     * The registry of the composition hosted in {@code activity}: restored from and saved into the
     * activity's saved-state registry under the key of the view {@code id}.
     */
    public static SaveableRegistry attach(lu0 activity, int id) {
        StateRegistry stateRegistry = (StateRegistry) activity.savedStateController.registry;
        String key = "SaveableStateRegistry:" + id;
        SaveableRegistry registry = new SaveableRegistry(stateRegistry.consumeRestoredStateForKey(key));
        stateRegistry.registerProvider(key, registry::performSave);
        return registry;
    }

    /** Whether a value can go into the saved state (what a Bundle can hold on Android). */
    public static boolean canBeSaved(Object value) {
        if (value instanceof ParcelableSnapshotState) {
            return canBeSaved(((ParcelableSnapshotState) value).getValue());
        }
        return value == null || value instanceof Serializable || value instanceof Parcelable || value instanceof CharSequence
                || value instanceof SparseArray || value instanceof Binder || value instanceof Size || value instanceof SizeF;
    }

    /** The next value restored under key, or null; each restored value is handed out once. */
    public Object consumeRestored(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, list.subList(1, list.size()));
        }
        return list.get(0);
    }

    /** Saves provider's value under key until the returned action is run. */
    public Runnable registerProvider(String key, Function0<?> provider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            List<Function0<?>> list = providers.get(key);
            if (list != null && list.remove(provider) && list.isEmpty()) {
                providers.remove(key);
            }
        };
    }

    /** Every key's current values (and those restored but not asked for again) as a Bundle. */
    public Bundle performSave() {
        Map<String, List<Object>> map = d();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Object>> entry : map.entrySet()) {
            bundle.putParcelableArrayList(entry.getKey(), (ArrayList) new ArrayList<>(entry.getValue()));
        }
        return bundle;
    }

    /** Every key's current values (and those restored but not asked for again); performSave puts them in a Bundle. */
    @Override
    public Map<String, List<Object>> d() {
        Map<String, List<Object>> map = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0<?>>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Function0<?> provider : entry.getValue()) {
                Object value = provider.invoke();
                if (!canBeSaved(value)) {
                    throw new IllegalArgumentException(value + " cannot be saved using the current SaveableStateRegistry."
                            + " The default implementation only supports types which can be stored inside the Bundle.");
                }
                values.add(value);
            }
            map.put(entry.getKey(), values);
        }
        return map;
    }
}
