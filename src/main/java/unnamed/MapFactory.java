package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin.collections.MapsKt helpers under the callers' names. Pairs may be the
 * tree's Pair3 or kotlin.Pair.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** Compose's snapshotFlow under the name FlowCollectLambda calls it: block's value, again after each change of a state it read. */
    public static kotlinx.coroutines.flow.Flow observe(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.RuntimeKt.snapshotFlow(block);
    }

    /** The initial HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    public static int O(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    private static void put(Map map, Object pair) {
        if (pair instanceof kotlin.Pair) {
            map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        } else {
            map.put(((Pair3) pair).first, ((Pair3) pair).second);
        }
    }

    public static LinkedHashMap linkedMapOf(Object... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    public static Map mapOf(Object... pairs) {
        return linkedMapOf(pairs);
    }

    public static Map fromPairs(Object... pairs) {
        return linkedMapOf(pairs);
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            put(map, pair);
        }
        return map;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static LinkedHashMap copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map toPlainMap(Map map) {
        return new LinkedHashMap(map);
    }

    /** plus(other): a copy of map with other's entries added, other's values winning. */
    public static LinkedHashMap plus(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }

    public static LinkedHashMap merge(Map map, Map other) {
        return plus(map, other);
    }

    /** getValue(key), with the key first: throws when the map has no such key. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** toMap of pairs, under the name toTypeList calls. */
    public static Map V(Iterable pairs) {
        return toMap(pairs);
    }
}
