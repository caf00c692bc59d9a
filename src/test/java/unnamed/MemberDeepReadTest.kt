package unnamed

import android.content.Intent
import android.net.Uri
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6 from the start: a member deep read's link shows its preview and sign-in; once signed in, the member detail. */
@RunWith(RobolectricTestRunner::class)
class MemberDeepReadTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun theMemberReadAsksForSignInThenShowsItsFullText() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kneedaily://deep-read/2")).setClassName("net.lorlavan.knee", MainActivity::class.java.name)
        val app = AppDriver(link)
        assertTrue(app.texts().toString(), app.waitFor("Sign in to read the full article."))
        app.click("Sign In / Register")
        // Signed in through the form: the page goes back to the read by itself.
        app.type("Username", "demo")
        app.type("Password", "demo1234")
        app.press("Sign in")
        assertTrue(app.texts().toString(), app.waitFor("Full text of Meniscus: repair first."))
    }
}
