package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.LoginRequest
import net.lorlavan.knee.data.api.PubMedImportRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hourly content work that KneeApp schedules (MultiTask 14), run by the WorkManager stand-in against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class ContentNotificationWorkTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
        const val NAME = "public-content-notifications"
    }

    /**
     * With content notifications on, the first run only remembers the server's articles; once an article of
     * today is imported into the server, the next hourly run posts one notification naming it, and later runs
     * post none.
     */
    @Test
    fun theHourlyWorkNotifiesANewArticleOnce() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val container = ApiClientHolder.get()
        container.notificationPreferences().setEnabled(true)
        val work = WorkManagerHelper.getInstance(app)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val posted = shadowOf(notifications)

        runDue(work, Duration.ZERO)
        assertEquals(0, posted.size())

        runBlocking {
            val api = container.api
            container.sessionStore.sessionState.updateState(null,
                SignedInState(api.login(LoginRequest("demo", "demo1234")).accessToken, "demo", "Demo", null))
            api.importArticle(PubMedImportRequest("38000006"))
        }
        runDue(work, Duration.ofHours(1))
        assertEquals(1, posted.size())
        assertEquals("content_updates", posted.allNotifications[0].channelId)
        assertEquals("Lateral extra-articular tenodesis with ACL reconstruction",
            posted.allNotifications[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Dismissed (a post of the same update again would take the same id). The post recorded the permission
        // state for the first time, which starts a new generation: the next run learns the backlog again, and
        // the one after it finds nothing new.
        notifications.cancelAll()
        runDue(work, Duration.ofHours(1))
        runDue(work, Duration.ofHours(1))
        assertEquals(0, posted.size())
    }

    /**
     * Lets [after] pass for the stand-in, then waits until the run that came due has finished. Its timer runs on
     * the main looper's clock; the run checks the wall clock against the stored last enqueue time, which is moved
     * back by as much (what WorkManager's TestDriver.setPeriodDelayMet does to the WorkSpec).
     */
    private fun runDue(work: WorkManagerHelper, after: Duration) {
        val before = work.dao.load(NAME)[NAME]!!
        work.dao.database.execSQL("UPDATE workspec SET last_enqueue_time = last_enqueue_time - ? WHERE name = ?", arrayOf<Any>(after.toMillis(), NAME))
        shadowOf(Looper.getMainLooper()).idleFor(after)
        repeat(200) {
            val spec = work.dao.load(NAME)[NAME]!!
            if (spec.state == WorkStatus.ENQUEUED && (spec.periodCount > before.periodCount || spec.attemptCount > before.attemptCount)) return
            Thread.sleep(50)
        }
        fail("the scheduled work did not run")
    }
}
