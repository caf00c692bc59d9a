package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorlavan.knee.data.api.ArticleDto
import net.lorlavan.knee.data.db.KneeDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Parked until HomeViewModel compiles (the MainActivity cycle): the Today feed (HomeViewModel, FeedRefreshCoroutine,
 * HomeTopicsTask, PageListLoader) against the stubs/ server: the first page, a category, the topic catalog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private val container = ApiClientHolder.get()

    /** The container's lazies ServiceFactory2 builds, over the stand-in server and a fresh knee.db. */
    private fun wire() {
        val api = server.api(SessionStore(container.appContext))
        val db = DatabaseBuilder.newBuilder(container.appContext, KneeDatabase::class.java, "knee.db").build() as KneeDatabase
        val repository = ArticleRepository(db.favoriteDao(), db.noteDao(), null, MutableStateFlow(SignedOutState), null, null)
        for ((name, value) in listOf("apiService" to api, "articleCache" to ArticleCache(container.appContext),
                "topicStore" to TopicPreferences(container.appContext), "articleRepositoryLazy" to repository)) {
            AppContainer2::class.java.getDeclaredField(name).apply { isAccessible = true }.set(container, MapEntry { value })
        }
    }

    private fun HomeViewModel.await(done: (ArticleListUiState) -> Boolean): ArticleListUiState {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(feedState.value)) return feedState.value
            Thread.sleep(50)
        }
        return feedState.value
    }

    @Test
    fun theFeedListsTheServersArticlesByCategoryWithTheTopicCatalog() {
        wire()
        val vm = HomeViewModel()
        var state = vm.await { !it.loading && it.topicArticles.isNotEmpty() &&
            it.availableTopics.any { t -> (t as net.lorlavan.knee.data.api.TopicDefinition).id == "meniscus-repair" } }
        assertEquals(5, state.homeItems.size)
        assertTrue(state.topicArticles.isNotEmpty())
        vm.feedState.value = state.copy(filter = ArticleFilter.MENISCUS)
        vm.refreshFeed()
        state = vm.await { !it.loading }
        assertEquals(listOf(3, 4), state.items.map { (it as ArticleDto).id })
        assertEquals(5, state.homeItems.size)
    }
}
