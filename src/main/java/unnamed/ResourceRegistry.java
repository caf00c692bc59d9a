package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

// Tracks managed resources and cleans them up together.
public final class ResourceRegistry {
	public final LinkedHashMap entries = new LinkedHashMap();

	/**
	 * Calls b() on every entry in insertion order, then empties the map.
	 */
	public final void clearAll() {
		for (BaseViewModel entry : (Collection<BaseViewModel>) this.entries.values()) {
			entry.clear();
		}
		this.entries.clear();
	}

	/** clearAll under the name ComponentActivityObserver calls (ViewModelStore.clear). */
	public final void a() {
		clearAll();
	}
}
