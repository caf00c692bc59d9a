/*
 * Singleton holder of a shared static WeakHashMap whose keys are weakly held.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCache {
    public static final WeakCache INSTANCE = new WeakCache();
    public static final WeakHashMap cache = new WeakHashMap<>();
}
