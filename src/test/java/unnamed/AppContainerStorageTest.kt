/*
 * Opens the database and the three DataStores through the container and writes one value through
 * each. It then reads each store's file directly to show where the value landed. The widget file
 * holds the widget list but no consent key, so the stores do not share a file.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app container's storage as the started app opens it: knee.db (ServiceFactory2 case 12, version 9) and the
 * "consent" (case 2), "appearance" (case 6) and "widget" (WidgetStore) DataStores, each in its own file.
 */
@RunWith(RobolectricTestRunner::class)
class AppContainerStorageTest {
    @Test
    fun containerOpensKneeDbAndTheThreeDataStores(): kotlin.Unit = runBlocking<kotlin.Unit> {
        val container = ApiClientHolder.get()
        val context = container.appContext
        val db = container.getDatabase().writableDatabase
        assertEquals(context.getDatabasePath("knee.db").path, db.path)
        assertEquals(9, db.version)

        wr(container.getPrivacyConsentStore(), null, 3).invoke(this)
        assertEquals(true, container.getPrivacyConsentStore().consentState.first())

        AppearancePreferences.appearanceKey.getValue(null, context).edit { it.setValue(AppearancePreferences.appColorSchemeKey, "dark") }
        assertEquals(AppColorScheme.DARK, (container.getAppearancePreferences().settings.first() as AppearanceState).scheme)

        // saveItems takes the continuation as its last argument; this intrinsic passes the running
        // coroutine's, so the empty list is written before the checks below.
        suspendCoroutineUninterceptedOrReturn<Any?> { WidgetStore.saveItems(WidgetStore.INSTANCE, context, ArrayList<Any>(), it) }

        // Opens datastore/<name>.preferences_pb itself and reads one key. The lambda is not
        // suspending, so it blocks with its own runBlocking.
        val stored = { name: String, key: PrefKey ->
            runBlocking { KeyValueStore(File(context.filesDir, "datastore/$name.preferences_pb")).data.first().getValue(key) }
        }
        assertEquals(true, stored("consent", PrivacyConsentStore.privacyConsentedKey))
        assertEquals("dark", stored("appearance", AppearancePreferences.appColorSchemeKey))
        assertEquals("[]", stored("widget", WidgetStore.todayItemsKey))
        assertEquals(null, stored("widget", PrivacyConsentStore.privacyConsentedKey))
    }
}
