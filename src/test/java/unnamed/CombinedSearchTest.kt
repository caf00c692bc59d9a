/*
 * Runs ReferenceSearchViewModel against the StubServer class rule after wire() replaces the shared
 * container's lazily held dependencies with ones built on that server. Each test starts a search,
 * then pumps the Robolectric main looper in short rounds until the UI state stops loading. It then
 * checks what reached uiState.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorlavan.knee.data.api.PubMedSearchArticle
import net.lorlavan.knee.data.api.SitePostDto
import net.lorlavan.knee.data.db.KneeDatabase
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Parked until ReferenceSearchViewModel compiles (LivingReferenceRepository, the MainActivity cycle): the search tab's
 * PubMed results (ReferenceSearchViewModel.search -> PubMedSearch.searchPubMed) from the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
class CombinedSearchTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private val container = ApiClientHolder.get()

    /**
     * Must run before the view model is created, since every named field is overwritten in the
     * shared container.
     */
    private fun wire() {
        val app = container.appContext
        val api = server.api(SessionStore(app))
        // The database on the application context supplies the favourite and note DAOs handed to
        // ArticleRepository below.
        val db = DatabaseBuilder.newBuilder(app, KneeDatabase::class.java, "knee.db").build() as KneeDatabase
        // The living-reference repository's callbacks all return null or do nothing.
        val shelf = LivingReferenceRepository(app, { null }, { }, { _, _ -> null }, { null })
        for ((name, value) in listOf("apiService" to api, "articleCache" to ArticleCache(app), "settings" to AppSettings(api),
                "deepRead" to DeepReadRepository(api), "livingReferenceRepositoryLazy" to shelf,
                "articleRepositoryLazy" to ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null))) {
            // Each private field of AppContainer2 is replaced by reflection with a MapEntry that
            // yields the prepared value. If a field is renamed, getDeclaredField throws
            // NoSuchFieldException.
            AppContainer2::class.java.getDeclaredField(name).apply { isAccessible = true }.set(container, MapEntry { value })
        }
    }

    @Test
    fun aQueryFindsTheServersPubMedArticles() {
        wire()
        val vm = ReferenceSearchViewModel()
        vm.updateQuery("repair")
        vm.search(true)
        // Up to 100 rounds of idle plus a 50 ms sleep allow about 5 seconds. return@repeat only
        // ends the current round, so once loading is false the remaining rounds just idle the
        // looper without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!vm.uiState.value.loading) return@repeat
            Thread.sleep(50)
        }
        val state = vm.uiState.value
        assertTrue(state.didSearch)
        // Compared as a set of pmid values, so the order the server returns does not matter. The
        // total must equal the two hits.
        assertEquals(setOf("38000003", "38000004"), state.results.map { (it as PubMedSearchArticle).pmid }.toSet())
        assertEquals(2, state.total)
    }

    @Test
    fun aSearchCancelledWhileItsRecommendationsLoadDoesNotEmptyTheLaterOnes() {
        wire()
        val vm = ReferenceSearchViewModel()
        // Also waits on kneeDailyLoading, so the recommendation load has ended, or been cancelled,
        // before the next step.
        val settle = {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!vm.uiState.value.loading && !vm.uiState.value.kneeDailyLoading) return@repeat
                Thread.sleep(50)
            }
        }
        // PubMed alone is chosen while the search's recommendations (the site's news post) load: that load is cancelled.
        vm.updateQuery("Welcome")
        vm.search(true)
        // Switching to PUBMED straight after search(true), before the looper is idled, is what
        // puts the switch inside the recommendation load.
        vm.selectSource(CombinedScope.PUBMED)
        settle()
        // Back on every source, the search recommends the post again.
        vm.selectSource(CombinedScope.ALL)
        settle()
        // Exactly the one post title is expected. An empty list here would mean the cancelled
        // load's result replaced the later one.
        assertEquals(listOf("Welcome to the reader"), vm.uiState.value.publishedArticleHits.map { (it as SitePostDto).title })
    }
}
