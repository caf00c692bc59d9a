/*
 * Builds a bare Compose host inside an activity, wires a NavHost with an articles route and an
 * article/{id} route, and checks that the list shows an article from the stub server. The
 * composition is installed through ComposeViewInstaller. The test then measures, lays out and
 * reads the semantics texts of the resulting view until the expected title appears. Navigation is
 * checked by reading the navigator's current route, not what is drawn.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The "articles" tab as the shell's NavHost shows it (RouteDispatcher index 2) against the stubs/ server: the home list
 * (HomeScreenBuilder, ArticleListComposable, ArticleItem) lists the server's articles; opening one goes to article/{id}.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesTabTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun theTabListsTheFeedAndOpensAnArticle() {
        val activity = Robolectric.buildActivity(lu0::class.java).setup().get()
        val host = ReaderRepository(activity)
        // The content lambda takes the composer and returns Unit; its graph builder registers both
        // destinations, with articles as the start route.
        ComposeViewInstaller.installCompose(activity, Cleanup(1, { composer: Any?, _: Any? ->
            NavHosts.navHost(host, "articles", null, { graph: Any? ->
                NavHosts.composable(graph as RouteBuilder, "articles", null, RouteDispatcher(host, 2))
                NavHosts.composable(graph, "article/{id}", null, RouteDispatcher(host, 1))
                kotlin.Unit
            }, null, composer as ComposerHandle)
            kotlin.Unit
        }, true))
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        val title = "Hamstring versus patellar tendon autograft in ACL reconstruction"
        // The clickable card merges its texts (title, then journal and date) into one node.
        val texts = shown(view) { it.any { t -> t.startsWith(title) } }
        assertTrue(texts.toString(), texts.any { it.startsWith(title) })

        // Calls the list route's click callback with id 1 directly instead of tapping a card.
        RouteLambdaC(host, 2).invoke(1, null)
        assertTrue(host.navigator.currentEntry().destination.route, host.navigator.currentEntry().destination.route == "article/{id}")
    }

    /**
     * Polls up to 100 times with 50 ms sleeps. Each pass drains the main looper, forces a fixed
     * 400 by 3000 pixel measure and layout so the content has a size, and collects the text of
     * every semantics node that has one. On timeout it returns the last texts, so the caller's
     * assertion prints them.
     */
    private fun shown(view: uw0, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 400, 3000)
            texts = view.owner.semanticsNodes().mapNotNull { it.text }
            if (done(texts)) return texts
            Thread.sleep(50)
        }
        return texts
    }
}
