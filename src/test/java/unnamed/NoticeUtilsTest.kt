/*
 * Fetches the notice from the StubServer, converts it with NoticeUtils.toNotice, and checks its
 * date target and its expiry. It then widens validUntil to 61 seconds past the server time and
 * expects toNotice to return null.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home notice as ApiService fetches it from the stubs/ server, checked by NoticeUtils.toNotice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoticeUtilsTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun serverNoticePassesAndLongWindowFails() = runBlocking {
        val answer = server.api(SessionStore(RuntimeEnvironment.getApplication())).fetchNotice()
        val now = System.currentTimeMillis()
        val result = NoticeUtils.toNotice(answer, now, now + 1000, LocaleSettings.ZH_HANS)!!
        assertEquals(DateNotice(answer.notice!!.collectionDate!!), result.notice.target)
        // With the stub's answer, the expiry comes out 60 seconds after now.
        assertEquals(now + 60_000, result.expiresAt)
        val longer = answer.copy(validUntil = Instant.parse(answer.serverTime).plusSeconds(61).toString())
        assertNull(NoticeUtils.toNotice(longer, now, now, LocaleSettings.ZH_HANS))
    }
}
