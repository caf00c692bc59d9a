package unnamed

import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 14 from the start: the Library tab's saved papers, the paper's menu (flag, read), and the device-claim card that adds
 * this device's papers, with their notes, to the signed-in account, whose library syncs with the stubs/ server.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryPapersTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aFlaggedReadDevicePaperIsAddedToTheAccountBesideTheOneItSynced() {
        val app = AppDriver()
        val container = ApiClientHolder.get()
        // The article screen's save (its route does not compile yet) keeps a paper on this device.
        runBlocking { container.articleRepository().saveDetail(ArticleDetailDto(1, "38000001", "Hamstring graft", journal = "Am J Sports Med")) }
        app.click("Library")
        assertTrue(app.texts().toString(), app.waitFor("Search titles, tags, or notes"))
        app.longClick("Hamstring graft")
        app.click("Mark Important")
        app.longClick("Hamstring graft")
        app.click("Mark Read")
        // A note on the device's paper.
        app.click("Hamstring graft")
        assertTrue(app.waitFor("My notes"))
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Add note" }.performClick()
        assertTrue(app.waitFor("New note"))
        app.nodes().first { it.config.get(SemanticsReceiver.ON_CLICK) != null && it.text == "" }.performClick()
        TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo()).commitText("Graft at 8 weeks", 1)
        app.press("Save")
        assertTrue(app.until { "New note" !in app.texts() && "Graft at 8 weeks" in app.texts() })
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Back" }.performClick()
        // Signed in (the settings form does not compile yet); another device of the account saved article 2. The device's
        // paper is not listed beside the account's: the card offers it (this device holds none of the account's papers yet).
        runBlocking { container.accountRepository().login("demo", "demo1234") }
        sync(listOf(LibraryStatePayload(2, clientUpdatedAt = "2030-01-01T00:00:00Z")))
        app.click("Add to Account")
        var items = emptyList<LibraryStatePayload>()
        app.until { items = sync(emptyList()); items.size == 2 }
        assertEquals(setOf(1, 2), items.map { it.articleId }.toSet())
        assertTrue(items.first { it.articleId == 1 }.let { it.isImportant && it.isRead })
        // The synced paper is listed under its title once its details are fetched (the sync's last step).
        assertTrue(app.texts().toString(), app.waitFor("Quadriceps tendon autograft"))
        // The paper's note moved with it (replaceDeviceArticle): the account's paper shows it.
        val again = AppDriver(agree = false)
        again.click("Library")
        again.click("Hamstring graft")
        assertTrue(again.texts().toString(), again.waitFor("Graft at 8 weeks"))
    }

    private fun sync(states: List<LibraryStatePayload>) = runBlocking { ApiClientHolder.get().api.syncLibrary(LibrarySyncRequest(states)).items }
}
