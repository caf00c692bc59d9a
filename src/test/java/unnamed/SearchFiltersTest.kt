package unnamed

import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7 from the start: the Search tab's filter panel goes into the PubMed request (sort, date preset) and the results
 * come back in the order asked for; a search the server refuses (a type filter without a query) shows the call's message.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun sortAndDatePresetApplyToPubMedAndARefusedSearchSaysSo() {
        val app = AppDriver()
        app.waitFor("Search")
        app.nodes().last { it.text == "Search" }.performClick()
        assertTrue(app.waitFor("KneeDaily"))
        app.nodes().first { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text != null }.performClick()
        val input = TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo())
        input.commitText("ACL", 1)
        input.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Most recent first: the record PubMed dates today, then the server's two ACL papers.
        assertTrue(app.texts().toString(), app.until { pmids(app) == listOf("38000006", "38000001", "38000002") })
        app.click("Filters")
        choose(app, "Relevance")
        assertTrue(app.texts().toString(), app.until { pmids(app) == listOf("38000001", "38000002", "38000006") })
        choose(app, "Past year")
        assertTrue(app.texts().toString(), app.until { pmids(app) == listOf("38000006") })

        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Clear" }.performClick()
        app.nodes().first { it.text == "RCT" }.performClick()
        input.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(app.texts().toString(), app.waitFor("HTTP 422"))
    }

    /** Picks a filter and searches again (the search button). */
    private fun choose(app: AppDriver, label: String) {
        app.nodes().first { it.text == label }.performClick()
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Search" }.performClick()
    }

    /** The PMIDs of the PubMed cards (the ones with an abstract), in the order shown. */
    private fun pmids(app: AppDriver) =
        app.texts().filter { it.contains("Abstract of") }.mapNotNull { Regex("PMID (\\d+)").find(it)?.groupValues?.get(1) }
}
