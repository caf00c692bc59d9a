package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Parked until ArticleSyncStore compiles with LoadCoroutine (the MainActivity cycle): the Today screen's site posts
 * per section from the stubs/ server: the news section has its post, a section without posts shows none.
 */
@RunWith(RobolectricTestRunner::class)
class SitePostsTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun eachSectionShowsTheServersPosts() {
        LocaleSettings.appliedState.value = LocaleSettings.EN  // the posts follow the app's language; another test may have left its own
        val container = ApiClientHolder.get()
        AppContainer2::class.java.getDeclaredField("apiService").apply { isAccessible = true }
            .set(container, MapEntry { server.api(SessionStore(container.appContext)) })
        val store = ArticleSyncStore()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (store.sectionStates.value.values.none { it.loading }) return@repeat
            Thread.sleep(50)
        }
        val states = store.sectionStates.value
        assertEquals(listOf("Welcome to the reader"), states.getValue(CacheKey.NEWS).items.map { (it as net.lorlavan.knee.data.api.SitePostDto).title })
        assertTrue(states.getValue(CacheKey.MEETING).items.isEmpty())
        assertEquals(null, states.getValue(CacheKey.NEWS).error)
    }
}
