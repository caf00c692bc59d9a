package unnamed

import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2's other side: a server without a notice today shows the posts and articles but no notice card. */
@RunWith(RobolectricTestRunner::class)
class TodayNoNoticeTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer(mapOf("KNEE_HOME_NOTICE" to "none"))
    }

    @Test
    fun noNoticeCardWhenTheServerHasNone() {
        val app = AppDriver()
        assertTrue(app.texts().toString(), app.waitFor("Welcome to the reader") && app.waitFor("Return to sport after meniscus repair"))
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(app.texts().toString(), app.texts().none { "new articles" in it })
    }
}

/** A refused call: the server in maintenance (503 on every API call) leaves Today with the list's own message and its Retry. */
@RunWith(RobolectricTestRunner::class)
class TodayRefusedTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer(mapOf("KNEE_MAINTENANCE" to "1"))
    }

    @Test
    fun aRefusedFeedShowsTheListsOwnMessage() {
        val app = AppDriver()
        assertTrue(app.texts().toString(), app.waitFor("Unable to load papers right now") && "Retry" in app.texts())
    }
}
