/*
 * Checks under Robolectric that the consent store first emits false, and that writing true through
 * the shared DataStore delegate reaches its consentState flow. A fresh KeyValueStore over the same
 * preferences file then reads the value back from disk. A coroutine copies the flow into a channel
 * so each emission can be awaited in order.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyConsentStoreTest {
    /** The consent DataStore as ServiceFactory2 case 2 opens it: an agreement persists and consentState follows it. */
    @Test
    fun agreementPersistsAndConsentStateEmitsIt(): kotlin.Unit = runBlocking<kotlin.Unit> {
        val context = RuntimeEnvironment.getApplication()
        val store = PrivacyConsentStore(context)
        // Unlimited capacity lets the collector send without suspending while the test body waits
        // between receives.
        val seen = Channel<Any?>(Channel.UNLIMITED)
        val collecting = launch { store.consentState.collect { seen.send(it) } }
        assertEquals(false, seen.receive())

        PrivacyConsentStore.consentDataStore.getValue(PrivacyConsentCompanion.properties[0], context)
            .edit { it.setValue(PrivacyConsentStore.privacyConsentedKey, true) }

        assertEquals(true, seen.receive())
        collecting.cancel()
        val reread = KeyValueStore(File(context.filesDir, "datastore/consent.preferences_pb"))
        assertEquals(true, reread.data.first().getValue(PrivacyConsentStore.privacyConsentedKey))
    }
}
