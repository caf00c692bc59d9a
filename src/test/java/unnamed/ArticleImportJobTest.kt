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

/** Attaching a PDF to an article (ArticleImportJob): the server's article is saved and the picked file kept under files/pdfs. */
@RunWith(RobolectricTestRunner::class)
class ArticleImportJobTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun thePickedPdfIsCopiedAndKeptOnTheSavedArticle() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val detail = server.api(SessionStore(app)).getArticleDetail(3)
        val db = DatabaseBuilder.newBuilder(app, KneeDatabase::class.java, "knee.db").build() as KneeDatabase
        val repository = ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)
        val picked = File(app.cacheDir, "picked.pdf").apply { writeBytes("%PDF-1.4 knee".toByteArray()) }
        val importer = ArticleImporter(repository)

        ArticleImportJob("pick-1", importer, detail, app, Uri.fromFile(picked))()

        val row = repository.resolveArticle(3, null, null)!!
        val kept = File(app.filesDir, row.pdfLocalPath!!)
        assertEquals("pdfs/device", kept.parentFile!!.relativeTo(app.filesDir).invariantSeparatorsPath)
        assertArrayEquals(picked.readBytes(), kept.readBytes())
        assertEquals(1f, importer.progress.value["pick-1"])
        assertNull(importer.status.value)
        db.close()
    }
}
