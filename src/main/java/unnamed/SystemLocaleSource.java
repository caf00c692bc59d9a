/*
 * Reads and writes one string under the key language in a private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's language tag, kept in the SharedPreferences file app_locale. */
public final class SystemLocaleSource implements PreferenceStore {
    public final SharedPreferences prefs;

    public SystemLocaleSource(Context context) {
        this.prefs = context.getSharedPreferences("app_locale", Context.MODE_PRIVATE);
    }

    @Override
    public final String getLanguage() {
        // Null when no tag has been saved yet.
        return prefs.getString("language", null);
    }

    @Override
    public final void setLanguage(String tag) {
        // apply writes asynchronously, so no result or failure reaches the caller.
        prefs.edit().putString("language", tag).apply();
    }
}
