package unnamed

import android.content.Intent
import android.net.Uri
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8 from the start against the stubs/ server: the Books tab's shelf, a book's catalogue and a chapter's page; a chapter
 * link of the other book; an unknown book's own message.
 */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun link(s: String) = Intent(Intent.ACTION_VIEW, Uri.parse(s)).setClassName("net.lorlavan.knee", MainActivity::class.java.name)

    @Test
    fun theShelfOpensABookAndItsChapter() {
        val app = AppDriver()
        app.click("Books")
        app.click("Meniscus Living Reference")
        app.click("Root tears")
        assertTrue(app.texts().toString(), app.waitFor("The ghost sign on MRI."))
    }

    @Test
    fun aChapterLinkOpensThatChapter() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        assertTrue(app.texts().toString(), app.waitFor("Criteria-based, not before nine months."))
    }

    @Test
    fun anUnknownBookShowsItsMessage() {
        val app = AppDriver(link("kneedaily://book/no-such-book"))
        assertTrue(app.texts().toString(), app.waitFor("Evidence book unavailable"))
    }
}
