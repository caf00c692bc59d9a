package unnamed

import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7 from the start: the Search tab's combined search (SearchScreen over ReferenceSearchViewModel) against the stubs/
 * server. A query nothing matches shows the screen's "No results", one that PubMed alone doesn't match says that PubMed
 * found nothing; a typed query finds a chapter of the downloaded
 * book, feed papers and PubMed results; saving a PubMed result imports it into the library, which the Library tab
 * lists and the next search finds among the saved papers.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTabTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aQueryFindsChaptersPapersAndPubMedAndASavedResultIsInTheLibrary() {
        val app = AppDriver()
        // The English book is on the device (its catalog downloaded), so its chapters are searched too.
        val books = ApiClientHolder.get().livingReferenceRepositoryLazy.value as LivingReferenceRepository
        runBlocking { books.refreshShelf(true); books.openWork("acl-en") }
        tab(app, "Search")
        assertTrue(app.waitFor("Chapters, papers, PMID, or DOI"))
        search(app, "zzqx")
        assertTrue(app.waitFor("No results"))
        // A chapter found where PubMed finds nothing: the PubMed section says so (ConfirmDialogAction 18).
        search(app, "Rehabilitation")
        assertTrue(app.texts().toString(), app.waitFor("No PubMed results for this query") && "Book chapters" in app.texts())

        search(app, "graft")
        assertTrue(app.waitFor("PubMed · 2"))
        assertTrue(app.texts().toString(), listOf("Book chapters", "Graft choice", "KneeDaily papers").all { app.waitFor(it) })
        // Save on the second PubMed card, the quadriceps paper.
        app.nodes().filter { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Save" }[1].performClick()
        assertTrue(app.waitFor("Saved to Library"))
        // The card's save button reads Saved now (disabled, its text is part of the card's).
        assertTrue(app.texts().toString(), app.until { app.texts().any { "Abstract of Quadriceps" in it && it.endsWith("Saved") } })
        tab(app, "Library")
        assertTrue(app.waitFor("Quadriceps tendon autograft outcomes at five years"))

        tab(app, "Search")
        search(app, "graft")
        assertTrue(app.waitFor("Library · Saved paper"))
    }

    @Test
    fun signedInAPubMedOnlySearchImportsARecordTheServerHadNotTakenIn() {
        val app = AppDriver()
        runBlocking { ApiClientHolder.get().accountRepository().login("demo", "demo1234") }
        tab(app, "Search")
        app.click("PubMed")
        search(app, "ACL")
        assertTrue(app.waitFor("PubMed · 3"))
        assertTrue(app.texts().toString(), app.texts().none { it.contains("KneeDaily papers") })
        app.click("Abstract of the tenodesis trial.")
        assertTrue(app.texts().toString(), app.waitFor("Park S"))
        app.activity.onBackPressed()
        assertTrue(app.waitFor("Abstract of the tenodesis trial."))
        // The tenodesis record is PubMed's only: its page shows it (the server fetches it from PubMed); saving it imports it into the server's articles and the account's library.
        val cards = app.texts().filter { it.contains("Abstract of") }
        val save = app.nodes().filter { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Save" }
        save[cards.indexOfFirst { it.contains("tenodesis") }].performClick()
        assertTrue(app.waitFor("Saved to Library"))
        val items = runBlocking { ApiClientHolder.get().api.syncLibrary(net.lorlavan.knee.data.api.LibrarySyncRequest(emptyList())).items }
        assertTrue(items.toString(), items.size == 1)
        tab(app, "Library")
        assertTrue(app.waitFor("Lateral extra-articular tenodesis with ACL reconstruction"))
        // The library's sync sent the paper's state without its default values: the server takes them as false, and searches on.
        tab(app, "Search")
        search(app, "tenodesis")
        assertTrue(app.texts().toString(), app.waitFor("PubMed · 1"))
    }

    private fun tab(app: AppDriver, label: String) {
        app.waitFor(label)
        app.nodes().last { it.text == label }.performClick()
    }

    /** Types the query into the search field (focused by a tap, its old text deleted) and presses the search button. */
    private fun search(app: AppDriver, query: String) {
        val field = { app.nodes().firstOrNull { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text != null } }
        app.until { field() != null }
        val old = field()!!
        old.performClick()
        val input = TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo())
        input.deleteSurroundingText(old.text!!.length, 0)
        input.commitText(query, 1)
        app.waitFor(query)
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Search" }.performClick()
    }
}
