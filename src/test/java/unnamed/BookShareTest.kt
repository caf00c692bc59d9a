package unnamed

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/**
 * Job 26 from the start, for a whole book: the book page's Share (its top bar, ComposeBlockLambda kind 5) hands the
 * book's public link and its bundled cover (a FileProvider URI) to a chooser.
 */
@RunWith(RobolectricTestRunner::class)
class BookShareTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun sharingABookSendsItsLinkAndCover() {
        val app = AppDriver()
        app.press("Books")
        app.click("ACL Living Reference")
        check(app.waitFor("Rehabilitation")) { app.texts().toString() }
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Share" }.performClick()
        var chooser: Intent? = null
        app.until { chooser = Shadows.shadowOf(app.activity).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://en.sampleapp.example/en/books/acl/", send.getStringExtra(Intent.EXTRA_TEXT))
        val cover = send.clipData!!.getItemAt(0).uri
        assertEquals("content", cover.scheme)
        assertEquals(app.activity.packageName + ".fileprovider", cover.authority)
    }
}
