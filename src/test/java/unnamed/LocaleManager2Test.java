/*
 * Starts a LocaleManager2 twice against the test application's real storage: first with a one-byte
 * knee.db in the databases folder, then with that file deleted and the app_locale preferences
 * cleared. After each start it checks both the live language state and the language string saved
 * in preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The language a first start picks: the system's on a new install, Chinese where app data exists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleManager2Test {
    @Test
    public void firstStartDefaultDependsOnExistingData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("knee.db");
        // The databases folder may not exist yet in a fresh test application, and FileOutputStream
        // cannot create a file in a missing folder.
        db.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(db)) {
            out.write(1);
        }
        assertEquals(AppLocales.ZH_HANS, start(context).languageState.getValue());
        assertEquals(AppLocales.ZH_HANS.tag, saved(context));

        // A new install (last, so the shared language state is left as the system's).
        db.delete();
        // Clearing the preferences removes the language the first start saved, so the second start
        // is again a first start.
        context.getSharedPreferences("app_locale", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals(AppLocales.SYSTEM, start(context).languageState.getValue());
        assertEquals("system", saved(context));
    }

    private static LocaleManager2 start(Context context) {
        // Each call builds a new manager over the same context, so it sees the database file and
        // preferences as they stand at that moment.
        return new LocaleManager2(new SystemLocaleSource(context), new MaintenanceAction(context, 1), new MaintenanceAction(context, 2));
    }

    private static String saved(Context context) {
        // Returns null when no language was saved, which fails both equality checks.
        return context.getSharedPreferences("app_locale", Context.MODE_PRIVATE).getString("language", null);
    }
}
