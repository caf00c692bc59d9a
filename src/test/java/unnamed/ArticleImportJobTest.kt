/*
 * Checks the article detail path outside the UI. An ArticleImporter over an ArticleRepository on a
 * fresh knee.db opens an article from the stub server into articleState, and an unknown id leaves
 * articleState null with an error in errorFlow. A second test runs one ArticleImportJob on a
 * picked PDF, then reads back the saved row. It checks that the row's pdfLocalPath points under
 * files/pdfs/device and holds the picked bytes, that the job's progress under its id reached 1,
 * and that no status is left. Each test closes its own database.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The article detail (ArticleImporter): it opens from the server, and a PDF attached to it (ArticleImportJob) is kept under files/pdfs. */
@RunWith(RobolectricTestRunner::class)
class ArticleImportJobTest {
    /**
     * The class rule starts the stub server once for the class, and both tests build their API
     * from it through server.api.
     */
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun theDetailOpensFromTheServerAndAMissingOneIsAnError() {
        val app = RuntimeEnvironment.getApplication()
        val db = DatabaseBuilder.newBuilder(app, KneeDatabase::class.java, "knee.db").build() as KneeDatabase
        // The repository is signed out, so rows it writes belong to the device owner.
        val repository = ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)
        // The container's API (ServiceFactory2 case 17 once it compiles) over the stand-in server.
        AppContainer2::class.java.getDeclaredField("apiService").apply { isAccessible = true }
            .set(ApiClientHolder.get(), MapEntry { server.api(SessionStore(app)) })
        val importer = ArticleImporter(repository)
        importer.open("article/2", 2)
        // open loads asynchronously, so the test polls until the state fills instead of reading it
        // at once.
        await { importer.articleState.value != null }
        assertEquals("Quadriceps tendon autograft outcomes at five years", importer.articleState.value!!.title)
        importer.open("article/99", 99)
        // For the unknown id 99 the wait is on the error flow, and articleState must then be null
        // again, so a failed open does not keep article 2 shown.
        await { importer.errorFlow.state.value != null }
        assertNull(importer.articleState.value)
        db.close()
    }

    /**
     * Gives async work up to 100 rounds of draining the main looper with a 50 ms sleep after each,
     * about five seconds in all; it returns quietly on timeout, so the assertion after it reports
     * the failure.
     */
    private fun await(done: () -> Boolean) {
        repeat(100) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun thePickedPdfIsCopiedAndKeptOnTheSavedArticle() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The detail comes straight from the stub API, without going through the importer's open.
        val detail = server.api(SessionStore(app)).getArticleDetail(3)
        val db = DatabaseBuilder.newBuilder(app, KneeDatabase::class.java, "knee.db").build() as KneeDatabase
        val repository = ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)
        val picked = File(app.cacheDir, "picked.pdf").apply { writeBytes("%PDF-1.4 knee".toByteArray()) }
        val importer = ArticleImporter(repository)

        // The job is invoked synchronously; "pick-1" is the key its progress is reported under in
        // importer.progress.
        ArticleImportJob("pick-1", importer, detail, app, Uri.fromFile(picked))()

        val row = repository.resolveArticle(3, null, null)!!
        val kept = File(app.filesDir, row.pdfLocalPath!!)
        // pdfLocalPath is relative to filesDir, and its folder is pdfs plus the owner key, which
        // is device for a signed-out repository.
        assertEquals("pdfs/device", kept.parentFile!!.relativeTo(app.filesDir).invariantSeparatorsPath)
        assertArrayEquals(picked.readBytes(), kept.readBytes())
        assertEquals(1f, importer.progress.value["pick-1"])
        assertNull(importer.status.value)
        db.close()
    }
}
