package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

/**
 * A dropped English book (the server answers 404 for acl-en's manifest): its page offers it online, and Today then offers
 * its online edition (MaintenanceAction kind 3).
 */
@RunWith(RobolectricTestRunner::class)
class TodayDroppedBookTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer(mapOf("KNEE_GONE_WORK" to "acl-en"))
    }

    @Test
    fun todayOffersTheDroppedBooksOnlineEdition() {
        val app = AppDriver()
        assertTrue(app.waitFor("Welcome to the reader") && app.texts().none { "Online Edition" in it })
        app.click("Books")
        app.click("ACL Living Reference")
        assertTrue(app.waitFor("Read Online"))
        app.click("Today")
        app.click("Evidence Book \u00b7 Online Edition")
        assertEquals("https://reader.example/en/books/acl/", shadowOf(app.activity).nextStartedActivity.dataString)
    }
}
