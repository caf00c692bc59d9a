package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Written from its callers (LivingReferenceRepository, ReadingStateStore, EditorActionHandler): the
 * living reference's SharedPreferences file "living_reference_v1". Each write is one edit, so the
 * entries of a putAll or replaceAll land together.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        this.preferences = context.getSharedPreferences("living_reference_v1", Context.MODE_PRIVATE);
    }

    /** The Kotlin callers' name for preferences. */
    public SharedPreferences getPrefs() {
        return preferences;
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putAll(Map<String, String> entries) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /** Writes the entries at once, to disk before it returns (commit). */
    public void replaceAll(Map<String, String> entries) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}
