/*
 * Caches a compute step's results per key in a concurrent map, so repeated lookups of a key reuse
 * its first stored result.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Written from its callers (TypeResolver, ResolvedLocalClassFunction): kotlin-reflect's MemoizedFunctionToNotNull, computes a value once per key. */
public class LookupFunction implements SuspendStep {
    public final SuspendStep compute;
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public LookupFunction(SuspendStep compute) {
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        Object value = values.get(key);
        // On a miss, compute runs outside any lock, so two threads may compute the same key;
        // putIfAbsent keeps whichever value was stored first.
        if (value == null) {
            value = compute.invoke(key);
            // Null results are never stored, so such a key is computed again on each call.
            if (value != null) {
                Object previous = values.putIfAbsent(key, value);
                if (previous != null) {
                    value = previous;
                }
            }
        }
        return value;
    }
}
