package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL
import net.lorlavan.knee.MainActivity
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs 1 to 3 from the start: the Today tab shows the server's home notice (a tap: that day's articles) and its site posts (a post opens its page), a followed topic is kept (TopicPreferences)
 * and brings its articles, and a category shows only its own articles; an updated topic's chip selects it (HomeViewModel.selectTopic: its
 * articles) and an updated title opens its article; a deep read of its list opens (job 6); offline, the
 * cached first page (ArticleCache) still shows, without a notice. In Chinese, the site's Chinese posts show and the feed's first
 * page is cached under that language.
 */
@RunWith(RobolectricTestRunner::class)
class TodayFeedTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun theNoticeAFollowedTopicAndACategoryShape() {
        val app = AppDriver()
        assertTrue(app.texts().toString(), app.waitFor("5 new articles"))
        // The site's posts: the news section has one, the meetings section none.
        assertTrue(app.waitFor("Welcome to the reader") && "Meetings" !in app.texts())
        // The dated notice's tap (TaskDispatcher kind 2): that day's articles in the date list (DateListContent), the day
        // before has none; an article opens; Close goes back to Today's list.
        app.click("5 new articles")
        assertTrue(app.texts().toString(), app.until { app.texts().take(7) == listOf("Today", "\u2039", "May 2, 2025", "\u203a", "Today", "Close",
            "Hamstring versus patellar tendon autograft in ACL reconstruction") && app.texts().count { it == "Add" } == 5 })
        app.click("\u2039")
        assertTrue(app.waitFor("No articles archived on this date") && "May 1, 2025" in app.texts())
        app.click("\u203a")
        app.click("Close")
        assertTrue(app.waitFor("Interests & Topics") && "Close" !in app.texts())
        app.click("5 new articles")
        app.click("Quadriceps tendon autograft outcomes")
        assertTrue(app.waitFor("Abstract of Quadriceps tendon autograft outcomes at five years."))
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Back" }.performClick()
        app.click("Welcome to the reader")
        val post = shadowOf(app.activity).nextStartedActivity.dataString
        assertEquals("${server.base}/posts/1", post)
        assertTrue(URL(post).readText().contains("What is new."))
        app.click("Interests & Topics")
        app.click("Meniscus Repair")
        assertTrue(app.texts().toString(), app.waitFor("Meniscus Repair · 2"))
        assertTrue("meniscus-repair" in TopicPreferences(app.activity).loadSelectedTopics())

        app.nodes().first { it.text == "Meniscus" }.performClick()
        assertTrue(app.until { app.texts().none { it.startsWith("Hamstring versus") && it.contains("Am J Sports Med") } })
        assertEquals(listOf("Meniscal root repair versus partial meniscectomy, Arthroscopy · 2025-02-20",
            "Return to sport after meniscus repair in athletes, Br J Sports Med · 2025-01-15"), app.texts().filter { it.contains(" · 2025") })
    }

    @Test
    fun anUpdatedTopicShowsItsArticlesAndAnUpdatedTitleOpens() {
        val app = AppDriver()
        app.click("ACL Graft Choice · 2")
        assertTrue(app.texts().toString(), app.waitFor("2 total · 2 loaded") && "New since your last visit" !in app.texts())
        app.click("Back")
        assertTrue(app.waitFor("New since your last visit"))
        app.nodes().first { it.text == "Quadriceps tendon autograft outcomes at five years" }.performClick()
        assertTrue(app.texts().toString(), app.waitFor("Abstract of Quadriceps tendon autograft outcomes at five years."))
    }

    @Test
    fun anotherLanguageBringsItsOwnPostsAndCachedFirstPage() {
        val app = AppDriver()
        app.waitFor("Welcome to the reader")
        app.click("Settings")
        app.click("Language")
        app.click("简体中文")
        app.press("Today")
        assertTrue(app.texts().toString(), app.waitFor("欢迎使用阅读器") && app.texts().none { "Welcome to the reader" in it })
        val cache = ApiClientHolder.get().articleCache.value as ArticleCache
        assertTrue(app.until { cache.prefs.contains(ArticleCache.cacheKey(null, LocaleSettings.ZH_HANS)) })
    }

    @Test
    fun theLocalBookReadLastIsOfferedToContinue() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "graft-notes.txt").apply { writeText("Chapter 1\nGraft tension.\n") }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        app.click("Library")
        app.click("Files")
        app.click("graft-notes, TXT")
        Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup()
        app.click("Today")
        app.click("Continue Reading \u00b7 graft-notes")
        val open = shadowOf(app.activity).nextStartedActivity
        assertEquals(LocalDocumentReaderActivity::class.java.name, open.component!!.className)
        assertEquals("graft-notes", LocalLibrary.Companion.getLibrary(app.activity).findById(open.getStringExtra(ReaderHelpers2.EXTRA_DOCUMENT_ID))!!.title)
    }

    @Test
    fun aDeepReadOfTheListOpens() {
        val app = AppDriver()
        app.click("Meniscus: repair first")
        assertTrue(app.texts().toString(), app.waitFor("Sign in to read the full article."))
    }

    @Test
    fun anOfflineStartShowsTheCachedFirstPageAndNoNotice() {
        AppDriver().waitFor("Unicompartmental knee arthroplasty survival")
        val offline = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, _, _ ->
            throw java.io.IOException("offline") } as ApiService
        AppContainer2::class.java.getDeclaredField("apiService").apply { isAccessible = true }.set(ApiClientHolder.get(), MapEntry { offline })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val texts = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes().mapNotNull { it.text }
        assertTrue(texts.toString(), texts.any { it.startsWith("Unicompartmental knee arthroplasty survival") } && texts.none { "new articles" in it })
    }
}
