package unnamed

import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Today tab's "All articles" shows the first commit's whole list (ReferenceScreenContent's branch) under its title, and its Back the home list again; the updates' "Show all" shows the whole list too. */
@RunWith(RobolectricTestRunner::class)
class TodayWholeListTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun allArticlesShowsTheWholeListAndBackTheHomeList() {
        val app = AppDriver()
        app.click("All articles")
        assertTrue(app.texts().toString(), app.waitFor("Back") && "Interests & Topics" !in app.texts())
        assertTrue(app.texts().toString(), app.waitFor("Hamstring versus patellar tendon"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("All Papers", "ACL", "Meniscus", "Cartilage")))
        // The list's title (ReaderFactoryStep3 kind 8) names the chosen category.
        app.click("Meniscus")
        assertTrue(app.texts().toString(), app.until { app.texts().take(3) == listOf("Today", "Meniscus", "Back") })
        app.click("All")
        assertTrue(app.texts().toString(), app.waitFor("All Papers"))
        app.click("Back")
        assertTrue(app.texts().toString(), app.waitFor("Interests & Topics"))
        app.click("Show all")
        assertTrue(app.texts().toString(), app.waitFor("Back") && "Interests & Topics" !in app.texts())
    }
}
