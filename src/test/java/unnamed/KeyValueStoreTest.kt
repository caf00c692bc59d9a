package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyValueStoreTest {
    @Test
    fun editPersistsAndFlowEmitsIt(): kotlin.Unit = runBlocking<kotlin.Unit> {
        val context = RuntimeEnvironment.getApplication()
        val consented = PrefKey("privacy_consented")
        val store = CursorUtils.createStore("consent").getValue(null, context)
        val seen = async(start = CoroutineStart.UNDISPATCHED) { store.data.map { it.getValue(consented) }.take(2).toList() }

        store.edit { it.setValue(consented, true) }

        assertEquals(listOf(null, true), seen.await())
        val reread = KeyValueStore(File(context.filesDir, "datastore/consent.preferences_pb"))
        assertEquals(true, reread.data.first().getValue(consented))
    }
}
