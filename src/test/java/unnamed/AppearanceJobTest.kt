package unnamed

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19 from the start: Settings, Appearance, Dark, Done; the row shows it and the "appearance" DataStore keeps it. */
@RunWith(RobolectricTestRunner::class)
class AppearanceJobTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aChosenColourSchemeIsShownAndKept() {
        val app = AppDriver()
        app.click("Settings")
        app.click("Appearance")
        app.click("Dark")
        app.click("Done")
        assertTrue(app.texts().toString(), app.waitFor("Appearance · Dark"))
        val stored = runBlocking {
            KeyValueStore(File(app.activity.filesDir, "datastore/appearance.preferences_pb")).data.first()
                .getValue(AppearancePreferences.appColorSchemeKey)
        }
        assertEquals("dark", stored)
    }
}
