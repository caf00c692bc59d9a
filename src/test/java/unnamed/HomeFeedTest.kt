/*
 * Builds a HomeViewModel and waits until loading ends with topic articles present and
 * meniscus-repair in the topic catalog. It then sets the MENISCUS filter on the state, refreshes,
 * and compares the filtered items with the home items.
 */
package unnamed

import android.os.Looper
import net.lorlavan.knee.data.api.ArticleDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Today feed (HomeViewModel, FeedRefreshCoroutine,
 * HomeTopicsTask, PageListLoader) against the stubs/ server (the container's own ApiService): the first page, a category, the topic catalog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * Idles the main looper and sleeps 50 ms per round, for at most 100 rounds (about five
     * seconds). It returns the last state even if done never held, so a timeout shows up as a
     * failed assertion.
     */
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
        val vm = HomeViewModel()
        var state = vm.await { !it.loading && it.topicArticles.isNotEmpty() &&
            it.availableTopics.any { t -> (t as net.lorlavan.knee.data.api.TopicDefinition).id == "meniscus-repair" } }
        assertEquals(5, state.homeItems.size)
        assertTrue(state.topicArticles.isNotEmpty())
        vm.feedState.value = state.copy(filter = ArticleFilter.MENISCUS)
        vm.refreshFeed()
        state = vm.await { !it.loading }
        // Only articles 3 and 4 pass the filter, while homeItems still has five entries, so the
        // filter narrows items alone.
        assertEquals(listOf(3, 4), state.items.map { (it as ArticleDto).id })
        assertEquals(5, state.homeItems.size)
    }
}
