package unnamed

import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest
import net.lorlavan.knee.data.api.PubMedImportRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14 from the start. On a saved paper's page (a paper another device of the account tagged), read later and
 * important set, a tag taken off and a note written are kept in knee.db (the page after a restart of the activity shows
 * them) and the account's library on the server gets the merged state; deleted from the list, it leaves the account. A paper saved on this device and added to the
 * account, which another device of the account then imports too, is listed once (DuplicateMerger) once a change made
 * here (marked read from the list) syncs the library. Signed in, a paper this device holds from before and the account holds too is
 * listed once, as the account's, and opens.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryStatesTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun flagsATagAndANoteSetOnThePaperAreKeptAndSynced() {
        val app = AppDriver()
        val container = ApiClientHolder.get()
        fun serverState() = runBlocking { container.api.syncLibrary(LibrarySyncRequest(emptyList())).items }.single { it.articleId == 3 }
        runBlocking {
            container.accountRepository().login("demo", "demo1234")
            container.api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(3, tags = listOf("root", "revision"),
                clientUpdatedAt = "2025-06-01T00:00:00Z"))))
        }
        app.click("Library")
        app.click("Meniscal root repair")
        for (chip in listOf("revision", "Read Later", "Mark Important")) {
            assertTrue(app.waitFor(chip))
            app.nodes().first { it.text == chip }.performClick()
        }
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Add note" }.performClick()
        assertTrue(app.waitFor("New note"))
        app.nodes().first { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text == "" }.performClick()
        TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo()).commitText("Repair within 3 weeks", 1)
        app.press("Save")
        assertTrue(app.texts().toString(), app.until { serverState().let { it.isInReadingQueue && it.isImportant && it.tags == listOf("root") } })

        val again = AppDriver(agree = false)
        again.click("Library")
        again.click("Meniscal root repair")
        assertTrue(again.texts().toString(), again.waitFor("Repair within 3 weeks"))
        assertTrue(again.texts().none { it == "revision" })
        val row = runBlocking { container.database.favoriteDao().getAll() }.single { it.articleId == 3 }
        assertEquals(listOf(true, true, false, "[\"root\"]"), listOf(row.isInReadingQueue, row.isImportant, row.isRead, row.userTagsJson))
        // Deleted from the list, the paper leaves the account's library too.
        again.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Back" }.performClick()
        again.longClick("Meniscal root repair")
        again.click("Delete")
        assertTrue(again.until { runBlocking { container.api.syncLibrary(LibrarySyncRequest(emptyList())).items }.none { it.articleId == 3 } })
    }

    @Test
    fun aPaperOnTheDeviceAndInTheAccountIsListedOnceAndOpens() {
        val app = AppDriver()
        val container = ApiClientHolder.get()
        runBlocking {
            container.articleRepository().saveDetail(ArticleDetailDto(4, "38000004", "Return to sport after meniscus repair in athletes"))
            container.accountRepository().login("demo", "demo1234")
            container.api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(4, clientUpdatedAt = "2025-06-01T00:00:00Z"))))
        }
        app.click("Library")
        assertTrue(app.until { runBlocking { container.database.favoriteDao().getAll() }.count { it.articleId == 4 } == 2 })
        assertTrue(app.waitFor("Br J Sports Med"))
        // Signed in, the list and the paper's page show the account's rows: the device's copy is not listed beside it.
        assertEquals(app.texts().toString(), 1, app.texts().count { it.contains("Return to sport after meniscus repair") })
        app.click("Return to sport after meniscus repair")
        assertTrue(app.texts().toString(), app.waitFor("Read Later") && app.texts().none { "Removed from your library" in it })
    }

    @Test
    fun aPaperTwoDevicesSavedIsListedOnce() {
        val app = AppDriver()
        val container = ApiClientHolder.get()
        app.waitFor("Search")
        app.nodes().last { it.text == "Search" }.performClick()
        assertTrue(app.waitFor("KneeDaily"))
        app.nodes().first { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text != null }.performClick()
        val input = TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo())
        input.commitText("tenodesis", 1)
        input.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(app.waitFor("PubMed · 1"))
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Save" }.performClick()
        assertTrue(app.waitFor("Saved to Library"))
        // Signed in, the account already holds article 2, so the device's paper can be added to it.
        runBlocking {
            container.accountRepository().login("demo", "demo1234")
            container.api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(2, clientUpdatedAt = "2025-06-01T00:00:00Z"))))
        }
        app.nodes().last { it.text == "Library" }.performClick()
        app.click("Add to Account")
        assertTrue(app.until { runBlocking { container.database.favoriteDao().getAll() }.none { it.ownerKey == "device" } })
        // Another device imports the same record; a paper marked read here syncs the library, which brings that copy in.
        runBlocking { container.api.importArticle(PubMedImportRequest("38000006", false)) }
        app.longClick("Quadriceps tendon autograft")
        app.click("Mark Read")
        assertTrue(app.until { runBlocking { container.database.favoriteDao().getAll() }.count { it.pmid == "38000006" } == 2 })
        // The list shows the server's copy (with its category, acl) in place of this device's.
        assertTrue(app.texts().toString(), app.until { app.texts().any { it.startsWith("acl") && it.contains("Lateral extra-articular tenodesis") } })
        assertEquals(app.texts().toString(), 1, app.texts().count { it.contains("Lateral extra-articular tenodesis") })
    }
}
