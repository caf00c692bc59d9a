package unnamed;

import java.util.LinkedHashMap;

/**
 * Written from its caller (BundleProvider's default kind, androidx SavedStateHandle's saved-state provider): m the
 * values by key, n the nested providers by key, p the state flows handed out by key (a17); w sets a key's value and
 * its flow's.
 */
public final class m30 {
    public final LinkedHashMap m = new LinkedHashMap();
    public final LinkedHashMap n = new LinkedHashMap();
    public final LinkedHashMap p = new LinkedHashMap();

    public void w(Object value, String key) {
        m.put(key, value);
        Object flow = p.get(key);
        if (flow != null) {
            ((a17) flow).setValue(value);
        }
    }
}
