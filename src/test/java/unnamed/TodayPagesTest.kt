package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1's pages: with 30 articles on the server, the whole list's "Load more" (HomeViewModel.loadMore) brings page two; ArticleCache keeps page one. */
@RunWith(RobolectricTestRunner::class)
class TodayPagesTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer(mapOf("KNEE_MORE_ARTICLES" to "25"))
    }

    @Test
    fun loadMoreBringsPageTwoAndThePageOneStaysCached() {
        val app = AppDriver()
        app.click("All articles")
        app.node("Cartilage registry report 20") // page one first: Load more on an empty list refreshes (loadMore), it asks no page two
        app.press("Load more")
        val pageTwo = app.waitFor("Cartilage registry report 30") && "Load more" !in app.texts()
        assertTrue(app.texts().toString(), pageTwo)
        val cached = ArticleCache.loadArticles(ApiClientHolder.get().articleCache.value as ArticleCache, null)!!
        assertEquals(listOf(1, 20, 30), listOf(cached.page, cached.items.size, cached.total))
    }
}
