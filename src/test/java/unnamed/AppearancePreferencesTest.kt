/*
 * Runs on a bare Application and builds AppearancePreferences directly. It edits the "appearance"
 * DataStore that AppearanceCompanion returns and reads the first emission of settings after each
 * edit, so each assertion sees the edits made just before it.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppearancePreferencesTest {
    /** settings maps the "appearance" store to the AppearanceState the root screen collects; an unknown scheme reads as LIGHT. */
    @Test
    fun settingsEmitTheStoredAppearance(): kotlin.Unit = runBlocking<kotlin.Unit> {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppearancePreferences(context, null)
        // Before anything is stored, settings emit a state with no scheme.
        assertEquals(AppearanceState(null, 3), prefs.settings.first())
        val store = AppearanceCompanion.dataStore(AppearancePreferences.Companion, context)
        store.edit {
            it.setValue(AppearancePreferences.appColorSchemeKey, "dark")
            it.setValue(AppearancePreferences.interfaceStyleKey, "compact")
        }
        // The stored interface style comes back wrapped in AppearanceKey.
        assertEquals(AppearanceState(AppColorScheme.DARK, AppearanceKey("compact")), prefs.settings.first())
        store.edit { it.setValue(AppearancePreferences.appColorSchemeKey, "sepia") }
        assertEquals(AppColorScheme.LIGHT, (prefs.settings.first() as AppearanceState).scheme)
    }

    /** A legacy theme_style is applied where no scheme is stored; the theme takes the style's accent and the paper background. */
    @Test
    fun legacyThemeStyleAndTheAccentAreApplied(): kotlin.Unit = runBlocking<kotlin.Unit> {
        val context = RuntimeEnvironment.getApplication()
        val store = AppearanceCompanion.dataStore(AppearancePreferences.Companion, context)
        // Only the legacy theme key is set, with no scheme, so PAPER comes from theme_style; teal
        // is then the interface style the palette reads.
        store.edit { it.setValue(AppearancePreferences.themeStyleKey, "paper"); it.setValue(AppearancePreferences.interfaceStyleKey, "teal") }
        val applied = AppearancePreferences(context, null).settings.first() as AppearanceState
        assertEquals(AppColorScheme.PAPER, applied.scheme)
        val palette = ThemeHost.palette(applied)
        // The palette's accent is compared with the teal value, and its n field with rr0.m, which
        // the doc comment names the paper background.
        assertEquals(hd7.b(ro.TEAL, false), palette.a)
        assertEquals(rr0.m, palette.n)
    }
}
