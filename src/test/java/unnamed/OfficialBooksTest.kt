package unnamed

import android.content.Intent
import android.net.Uri
import java.util.concurrent.TimeUnit
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 11 from the start against the stubs/ server: signed out, a member book's chapter is refused with the app's own
 * message; signed in, the book is downloaded from the Books shelf, and read offline once the server is gone; signed out, or once the
 * account's token has expired, it is as for one who never signed in.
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

    @Test
    fun aMemberBookIsRefusedSignedOutAndReadOfflineOnceDownloaded() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kneedaily://book/cartilage-en/chapters/transplant"))
        val app = AppDriver(link.setClassName("net.lorlavan.knee", MainActivity::class.java.name))
        assertTrue(app.texts().toString(), app.waitFor("Chapter unavailable"))
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Back" }.performClick()
        assertTrue(app.texts().toString(), app.waitFor("Evidence book unavailable"))

        fun signIn() { app.press("Today"); app.click("Settings"); app.click("Sign In"); app.type("Username", "demo"); app.type("Password", "demo1234")
            app.press("Sign in"); check(app.waitFor("Sign Out")); app.press("Books") }
        signIn()
        check(app.waitFor(book)) { app.texts().toString() }
        app.nodes().dropWhile { it.text?.startsWith(book) != true }.first { it.text?.contains("Download Book") == true }.performClick()
        assertTrue(app.texts().toString(), app.bookRow("Remove Download"))
        // Signed out, the member book is as for one who never signed in; the account's package comes back with the account.
        app.press("Today")
        app.click("Settings")
        app.press("Sign Out")
        app.press("OK")
        app.press("Books")
        assertTrue(app.texts().toString(), app.bookRow("Download Book"))
        signIn()
        assertTrue(app.texts().toString(), app.bookRow("Remove Download"))
        server.stop()
        app.click(book)
        app.click("Chondrocyte transplant")
        app.page("Biopsy, then implantation.")
        repeat(2) { app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Back" }.performClick() }
        // Once the account's token has expired, the kept package is refused by its own validity check.
        val store = ApiClientHolder.get().officialDownloads()
        val owner = store.accountOwner(store.session())!!
        store.bookStore.savePackage(store.bookStore.loadPackage(owner, "cartilage-en", false)!!.copy(validUntil = System.currentTimeMillis()))
        assertTrue(app.texts().toString(), app.bookRow("Download Book"))
    }
}
