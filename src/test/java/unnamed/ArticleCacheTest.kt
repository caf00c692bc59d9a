/*
 * Saves and loads through ArticleCache's static helpers while switching the static applied
 * language. The @After hook sets the language back to ZH_HANS, since it outlives the test in the
 * same process.
 */
package unnamed

import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.api.Paginated
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The articles list's first page kept per language and category (ArticleCache as ServiceFactory2 builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleCacheTest {
    @After
    fun resetLanguage() { LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS }

    @Test
    fun firstPageKeptPerLanguageAndCategory() {
        val cache = ArticleCache(RuntimeEnvironment.getApplication())
        // The language is set after the cache is made, yet the saved page is found under EN and
        // missed under ZH_HANS. The language at save and load time therefore picks the entry.
        LocaleSettings.appliedState.value = LocaleSettings.EN
        val page = Paginated(41, 1, 20, listOf(ArticleDto(7, "7", "Meniscus repair outcomes", category = "meniscus")))
        ArticleCache.saveArticles(cache, "meniscus", page)
        // A later page leaves the cached first page as it is.
        ArticleCache.saveArticles(cache, "meniscus", Paginated(41, 2, 20, listOf(ArticleDto(8, "8", "Second page"))))
        assertEquals(page, ArticleCache.loadArticles(cache, "meniscus"))
        // A null category finds nothing, because only meniscus was saved.
        assertNull(ArticleCache.loadArticles(cache, null))
        LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        assertNull(ArticleCache.loadArticles(cache, "meniscus"))
    }
}
