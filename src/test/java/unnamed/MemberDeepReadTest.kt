package unnamed

import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6 from the start: Today's deep reads open; a public one shows its full text; a member one shows its preview and sign-in,
 * and once signed in, the member detail; with the server gone, a read shows the app's own message.
 */
@RunWith(RobolectricTestRunner::class)
class MemberDeepReadTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aPublicReadOpensAMemberReadAsksForSignInThenShowsItsFullText() {
        val app = AppDriver()
        app.click("Return to sport after ACL reconstruction")
        assertTrue(app.texts().toString(), app.waitFor("Full text of Return to sport after ACL reconstruction."))
        app.activity.onBackPressed()
        app.click("Meniscus: repair first")
        assertTrue(app.texts().toString(), app.waitFor("Sign in to read the full article."))
        app.click("Sign In / Register")
        // Signed in through the form: the page goes back to the read by itself.
        app.type("Username", "demo")
        app.type("Password", "demo1234")
        app.press("Sign in")
        assertTrue(app.texts().toString(), app.waitFor("Full text of Meniscus: repair first."))
        app.activity.onBackPressed()
        check(app.waitFor("Return to sport after ACL reconstruction"))
        server.stop()
        app.click("Return to sport after ACL reconstruction")
        assertTrue(app.texts().toString(), app.waitFor("Unable to load this article right now. Please try again later."))
    }
}
