package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Written from its caller (BundleProvider kind 0, which saves it): the state androidx's ActivityResultRegistry keeps,
 * which ResultRegistry extends: b each key's request code, d the keys launched and not yet answered, g the results
 * that came with no callback to take them.
 */
public abstract class ju0 {
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final Bundle g = new Bundle();
}
