/*
 * Runs Store against the class's StubServer: fetch downloads a book into the no-backup files
 * directory, n(slug) reports its DownloadState, offlineManifest and offlineEntry read it back, and
 * onManifest compares a server manifest with what is kept. A second Store over the same directory
 * sees packages the first one fetched.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.official.OfficialBookStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Official downloads as ServiceFactory2 case 24 builds them: books from the stubs/ server kept and read offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreTest {
    /**
     * One server for the class: the ClassRule starts it before the first test and stops it after
     * the last.
     */
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun store(): Store {
        LocaleSettings.appliedState.value = LocaleSettings.EN // static: another test may have left Chinese
        val app = RuntimeEnvironment.getApplication()
        val session = SessionStore(app)
        return Store(OfficialBookStore(File(app.noBackupFilesDir, "official-books")),
            j1(0, session, SessionStore::class.java, "currentToken", "currentToken()Ljava/lang/String;", 0, 0, 10) as () -> String?,
            null, null, CoroutineScope(Dispatchers.IO))
    }

    @Test
    fun downloadedBooksReadOffline() {
        val store = store()
        for ((slug, entry) in listOf("acl-en" to "rehab", "acl" to "graft-choice")) {
            assertEquals(DownloadState.NOT_DOWNLOADED, store.n(slug).state)
            runBlocking { store.fetch(slug) }
            val status = store.n(slug)
            assertEquals(DownloadState.DOWNLOADED, status.state)
            // A finished download is valid with every part completed, and these packages have more
            // than one part.
            assertTrue(status.valid && status.completed == status.total && status.total > 1)
            // offlineManifest and offlineEntry read the kept package; the entry body is checked
            // for a heading.
            assertEquals(slug, store.offlineManifest(slug)!!.work.slug)
            assertTrue(store.offlineEntry(slug, entry)!!.entry.bodyHtml.contains("<h1>"))
        }
        // A fresh store (a restart) finds the kept package on disk.
        assertEquals(DownloadState.DOWNLOADED, store().n("acl").state)
    }

    @Test
    fun newerServerRevisionShowsAnUpdate() {
        val store = store()
        val kept = runBlocking { store.fetch("acl-en") }!!
        // The same manifest keeps DOWNLOADED; a copy differing only in revision makes n report
        // UPDATE_AVAILABLE.
        store.onManifest(kept.manifest)
        assertEquals(DownloadState.DOWNLOADED, store.n("acl-en").state)
        store.onManifest(kept.manifest.copy(revision = "m2"))
        assertEquals(DownloadState.UPDATE_AVAILABLE, store.n("acl-en").state)
    }

    @Test
    fun unknownBookIsUnavailableWithItsMessage() {
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val store = store()
        // fetch returns null for an unknown slug and records UNAVAILABLE with the server's
        // message, in English since the locale was set first.
        assertNull(runBlocking { store.fetch("no-such-book") })
        val status = store.n("no-such-book")
        assertEquals(DownloadState.UNAVAILABLE, status.state)
        assertEquals("Requested content not found", status.error)
        assertNull(store.offlineManifest("no-such-book"))
    }
}
