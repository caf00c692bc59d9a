package unnamed

import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Search tab from the start: its filter bar (a FlowRow of FilterChips) lays the chips side by side at their own
 * width, and the keyboard's search key on the query field (its KeyboardActions' onSearch) runs the search.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFieldKeysTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun searchTab(): AppDriver {
        val app = AppDriver()
        app.waitFor("Search")
        app.nodes().last { it.text == "Search" }.performClick()
        assertTrue(app.waitFor("KneeDaily"))
        return app
    }

    @Test
    fun filterChipsShareARow() {
        val app = searchTab()
        val all = app.nodes().first { it.text == "All" }.boundsInRoot
        val kneeDaily = app.nodes().first { it.text == "KneeDaily" }.boundsInRoot
        assertEquals(all.top, kneeDaily.top)
        assertTrue("$all $kneeDaily", kneeDaily.left > all.right)
    }

    @Test
    fun theSearchKeySearchesTheTypedQuery() {
        val app = searchTab()
        app.nodes().first { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text != null }.performClick()
        val info = EditorInfo()
        val input = TextFields.focused!!.createInputConnection(app.activity.window.decorView, info)
        input.commitText("graft", 1)
        assertTrue(app.waitFor("graft"))
        assertEquals(EditorInfo.IME_ACTION_SEARCH, info.imeOptions and EditorInfo.IME_MASK_ACTION)
        input.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(app.texts().toString(), app.waitFor("PubMed · 2"))
    }
}
