package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.PubMedImportRequest
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private val app = RuntimeEnvironment.getApplication().also { shadowOf(it).grantPermissions("android.permission.POST_NOTIFICATIONS") }
    private val work = WorkManagerHelper.getInstance(app)
    private val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!)

    /**
     * With content notifications on, the first run only remembers the server's articles; once an article of
     * today is imported into the server, the next hourly run posts one notification naming it, and later runs
     * post none. Each run ends in success: signed in, the member book opens with the session's token.
     */
    @Test
    fun theHourlyWorkNotifiesANewArticleOnce() {
        val container = ApiClientHolder.get()
        container.notificationPreferences().setEnabled(true)

        runDue(Duration.ZERO)
        assertEquals(0, posted.size())

        runBlocking {
            container.accountRepository().login("demo", "demo1234")
            container.api.importArticle(PubMedImportRequest("38000006"))
        }
        runDue(Duration.ofHours(1))
        assertEquals(1, posted.size())
        assertEquals("content_updates", posted.allNotifications[0].channelId)
        assertEquals("Lateral extra-articular tenodesis with ACL reconstruction",
            posted.allNotifications[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Dismissed (a post of the same update again would take the same id). The post recorded the permission
        // state for the first time, which starts a new generation: the next run learns the backlog again, and
        // the one after it finds nothing new.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runDue(Duration.ofHours(1))
        runDue(Duration.ofHours(1))
        assertEquals(0, posted.size())
        assertTrue("cartilage-en" in container.livingReferenceRepository<LivingReferenceRepository>().snapshot.value.manifests)
    }

    /**
     * Signed out, the first run learns the public books' chapters (the member book it can't open is left out); once
     * the server publishes a revised chapter, the next run posts it, and its link opens the chapter.
     */
    @Test
    fun aRevisedChapterIsNotifiedAndItsLinkOpensIt() {
        ApiClientHolder.get().notificationPreferences().setEnabled(true)
        runDue(Duration.ZERO)
        server.restart(mapOf("KNEE_REVISED_CHAPTER" to "rehab"))
        runDue(Duration.ofHours(1))
        assertEquals(1, posted.size())
        val notification = posted.allNotifications[0]
        assertEquals("ACL Living Reference · Updated", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals("kneedaily://book/acl-en/chapters/rehab", link.dataString)
        AppDriver(link).page("Revised with the latest trials.")
    }

    /** Settings > Content Update Notifications: off cancels the hourly work, on again schedules it as the start does. */
    @Test
    fun theSwitchCancelsAndSchedulesTheHourlyWork() {
        val driver = AppDriver()
        driver.click("Settings")
        val enabled = ApiClientHolder.get().notificationPreferences().prefs
        for (on in listOf(true, false, true)) {
            val nodes = driver.nodes()
            nodes.drop(nodes.indexOfFirst { it.text == "Content Update Notifications" }).first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
            assertTrue(driver.until { enabled.getBoolean("enabled", !on) == on && (work.dao.load(NAME)[NAME] != null) == on })
        }
    }

    /**
     * Lets [after] pass for the stand-in, then waits until the run that came due has finished with success. Its timer
     * runs on the main looper's clock; the run checks the wall clock against the stored last enqueue time, which is
     * moved back by as much (what WorkManager's TestDriver.setPeriodDelayMet does to the WorkSpec).
     */
    private fun runDue(after: Duration) {
        repeat(100) { if (work.dao.load(NAME)[NAME] == null) Thread.sleep(50) } // the start's enqueue runs on the work executor
        val before = work.dao.load(NAME)[NAME]!!
        work.dao.database.execSQL("UPDATE workspec SET last_enqueue_time = last_enqueue_time - ? WHERE name = ?", arrayOf<Any>(after.toMillis(), NAME))
        shadowOf(Looper.getMainLooper()).idleFor(after)
        repeat(200) {
            val spec = work.dao.load(NAME)[NAME]!!
            if (spec.state == WorkStatus.ENQUEUED && spec.attemptCount > before.attemptCount) fail("the run ended in Retry")
            if (spec.state == WorkStatus.ENQUEUED && spec.periodCount > before.periodCount) return
            Thread.sleep(50)
        }
        fail("the scheduled work did not run")
    }
}
