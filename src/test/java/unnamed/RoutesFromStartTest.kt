package unnamed

import android.content.Intent
import android.net.Uri
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The graph's routes that RouteDispatcher shows, reached through the first commit's own navigate calls. */
@RunWith(RobolectricTestRunner::class)
class RoutesFromStartTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aDeepReadLinkOpensItsPage() {
        // KneeNavigation.navigateToDeepRead: deep_read/{id}, RouteDispatcher 15 (SavedScreen).
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kneedaily://deep_read/4")).setClassName("net.lorlavan.knee", MainActivity::class.java.name)
        val app = AppDriver(link)
        assertTrue(app.texts().toString(), app.waitFor("Full text of Return to sport after ACL reconstruction."))
    }
}
