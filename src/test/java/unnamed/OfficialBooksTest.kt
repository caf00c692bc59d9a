package unnamed

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 11 from the start against the stubs/ server: signed out, a member book's download from the Books shelf is refused
 * with the app's own message; signed in, it is downloaded, and read offline once the server is gone.
 */
@RunWith(RobolectricTestRunner::class)
class OfficialBooksTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private val book = "Cartilage Member Reference"

    /** Whether the member book's row comes to show text (the row reads its download status every half second). */
    private fun AppDriver.bookRow(text: String): Boolean = until {
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        texts().dropWhile { !it.startsWith(book) }.take(2).any { it.contains(text) }
    }

    private fun AppDriver.download() {
        press("Books")
        check(waitFor(book)) { texts().toString() }
        nodes().dropWhile { it.text?.startsWith(book) != true }.first { it.text?.contains("Download Book") == true }.performClick()
    }

    @Test
    fun aMemberBookIsRefusedSignedOutAndReadOfflineOnceDownloaded() {
        val app = AppDriver()
        app.download()
        assertTrue(app.texts().toString(), app.bookRow("Please sign in first"))

        app.press("Today")
        app.click("Settings")
        app.press("Sign In")
        app.type("Username", "demo")
        app.type("Password", "demo1234")
        app.press("Sign in")
        check(app.waitFor("Sign Out"))
        app.download()
        assertTrue(app.texts().toString(), app.bookRow("Remove Download"))
        server.stop()
        app.click(book)
        app.click("Chondrocyte transplant")
        assertTrue(app.texts().toString(), app.waitFor("Biopsy, then implantation."))
    }
}
