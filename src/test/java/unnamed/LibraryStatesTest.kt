package unnamed

import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14 from the start: on a saved paper's page (a paper another device of the account tagged), read later and
 * important set, a tag taken off and a note written are kept in knee.db (the page after a restart of the activity shows
 * them) and the account's library on the server gets the merged state.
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
        fun serverState() = runBlocking { container.api.syncLibrary(LibrarySyncRequest(emptyList())).items }.single()
        runBlocking {
            container.accountRepository().login("demo", "demo1234")
            container.api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(3, tags = listOf("root", "revision"),
                clientUpdatedAt = "2025-06-01T00:00:00Z"))))
        }
        app.click("Library")
        app.click("Meniscal root repair")
        for (chip in listOf("revision", "Read later", "Important")) {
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
    }
}
