package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Written from its caller (BookUtils.parseLocator; Readium's JSONObject extensions): optional
 * fields read from a JSON object, removing the key when asked, so that what is left can be kept
 * as "other" values.
 */
public final class JsonObjects {
    private JsonObjects() {
    }

    /** The key's value when it is a string, else null (optNullableString). */
    public static String optString(JSONObject json, String name) {
        if (!json.has(name)) {
            return null;
        }
        Object value = json.opt(name);
        return value instanceof String ? (String) value : null;
    }

    /** The key's value as a number, null when absent or not a number (optNullableDouble). */
    public static Double optDouble(JSONObject json, String name, boolean remove) {
        if (!json.has(name)) {
            return null;
        }
        double value = json.optDouble(name);
        if (remove) {
            json.remove(name);
        }
        return Double.isNaN(value) ? null : value;
    }

    /** The strings of an array under the key, or the one string there; empty when absent (optStringsFromArrayOrSingle). */
    public static List<String> optStringList(JSONObject json, String name, boolean remove) {
        Object value = remove ? json.remove(name) : json.opt(name);
        List<String> strings = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item instanceof String) {
                    strings.add((String) item);
                }
            }
        } else if (value instanceof String) {
            strings.add((String) value);
        }
        return strings;
    }

    /** The object's keys and values as a map. */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
