/*
 * Holds string-keyed values in a LinkedHashMap whose ordering is fixed by the constructor mode.
 * putValue filters each value by its Kotlin class and converts primitive arrays into wrapper
 * arrays. As a result, only nulls, scalars, strings and object arrays of those are stored. putAll
 * feeds a map's entries through the same path, and buildKey forms dash-joined keys.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A key-value store that checks value types and boxes primitive arrays.
 */
public final class ValueStore {

    /**
     * Insertion-ordered unless mode 1 made it access-ordered; null values are stored as entries.
     */
    public final LinkedHashMap entries;

    /**
     * Any mode other than 1, including negatives, yields the same insertion-ordered map.
     */
    public ValueStore(int mode) {
        switch (mode) {
            case 0: this.entries = new LinkedHashMap(); break;
            // access-ordered map
            case 1: this.entries = new LinkedHashMap(0, 0.75f, true); break;
            default: this.entries = new LinkedHashMap(); break;
        }
    }

    /**
     * Joins the two numbers and the name with dashes into one key.
     *
     * @return Returns a composite key
     */
    public static String buildKey(int value, String fileName, int arrayIndex) {
        // The key's order differs from the parameter order: buildKey(3, "a.txt", 7) gives
        // "3-7-a.txt".
        return value + "-" + arrayIndex + "-" + fileName;
    }

    /**
     * Stores {@code value} under {@code key}; primitive arrays are boxed and
     * values of unsupported types are rejected.
     *
     * @param value           value to be added
     * @param key             key of the value
     */
    public void putValue(Object value, String key) {
        // A null key fails here, before anything is stored.
        key.getClass();
        // A null value skips the type checks and is stored under the key.
        if (value == null) {
            value = null;
        } else {
            Class<?> valueClass = value.getClass();
            nb6 registry = mb6.a;

            // The checks compare KClass tokens from registry.b, so each accepted type below is
            // matched by equality with the token for its class.
            KClass valueType = registry.b(valueClass);

            if (valueType.equals(registry.b(boolean.class)) ||
                    valueType.equals(registry.b(byte.class)) ||
                    valueType.equals(registry.b(int.class)) ||
                    valueType.equals(registry.b(long.class)) ||
                    valueType.equals(registry.b(float.class)) ||
                    valueType.equals(registry.b(double.class)) ||
                    valueType.equals(registry.b(String.class)) ||
                    valueType.equals(registry.b(Boolean[].class)) ||
                    valueType.equals(registry.b(Byte[].class)) ||
                    valueType.equals(registry.b(Integer[].class)) ||
                    valueType.equals(registry.b(Long[].class)) ||
                    valueType.equals(registry.b(Float[].class)) ||
                    valueType.equals(registry.b(Double[].class)) ||
                    valueType.equals(registry.b(String[].class))) {
                // type ok
            } else if (valueType.equals(registry.b(boolean[].class))) {
                // Primitive arrays are copied element by element into new wrapper arrays, so the
                // map holds the boxed copy rather than the caller's array.
                boolean[] arr = (boolean[]) value;
                String tag = a91.a;
                Boolean[] boxed = new Boolean[arr.length];
                for (int i = 0; i < arr.length; i++) boxed[i] = arr[i];
                value = boxed;
            } else if (valueType.equals(registry.b(byte[].class))) {
                byte[] arr = (byte[]) value;
                String tag = a91.a;
                Byte[] boxed = new Byte[arr.length];
                for (int i = 0; i < arr.length; i++) boxed[i] = arr[i];
                value = boxed;
            } else if (valueType.equals(registry.b(int[].class))) {
                int[] arr = (int[]) value;
                String tag = a91.a;
                Integer[] boxed = new Integer[arr.length];
                for (int i = 0; i < arr.length; i++) boxed[i] = arr[i];
                value = boxed;
            } else if (valueType.equals(registry.b(long[].class))) {
                long[] arr = (long[]) value;
                String tag = a91.a;
                Long[] boxed = new Long[arr.length];
                for (int i = 0; i < arr.length; i++) boxed[i] = arr[i];
                value = boxed;
            } else if (valueType.equals(registry.b(float[].class))) {
                float[] arr = (float[]) value;
                String tag = a91.a;
                Float[] boxed = new Float[arr.length];
                for (int i = 0; i < arr.length; i++) boxed[i] = arr[i];
                value = boxed;
            } else if (valueType.equals(registry.b(double[].class))) {
                double[] arr = (double[]) value;
                String tag = a91.a;
                Double[] boxed = new Double[arr.length];
                for (int i = 0; i < arr.length; i++) boxed[i] = arr[i];
                value = boxed;
            } else {
                // Other types end here, for example char[], short[] or arbitrary objects. hz6.q
                // receives the key and type, and the return leaves any existing entry for the key
                // unchanged.
                hz6.q("Key ", key, " has invalid type ", valueType);
                return;
            }
        }
        // An existing key is overwritten. In insertion-ordered mode it keeps its position; in
        // access-ordered mode this put moves it to the end.
        this.entries.put(key, value);
    }

    /**
     * Stores every entry of {@code entries} through {@link #putValue}.
     *
     * @param entries Entries to insert or update
     */
    public void putAll(HashMap entries) {
        entries.getClass();
        // HashMap gives no iteration order, so new keys land in the store in whatever order the
        // map yields. A non-String key fails the cast, and a rejected value skips only that entry.
        for (Map.Entry entry : ((Set<Map.Entry>) entries.entrySet())) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            putValue(value, key);
        }
    }
}
