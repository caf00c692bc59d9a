package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.LibraryStatePayload
import net.lorlavan.knee.data.api.LibrarySyncRequest
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 14 from the start: a paper another device of the account saved and tagged comes into the Library with its details
 * (the sync fetches them); its page shows the tag, marking it read there is kept in knee.db, a picked PDF (not a text file) is attached and
 * deleted again, and its citation is copied.
 */
@RunWith(RobolectricTestRunner::class)
class SavedPaperPageTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun aSyncedPaperOpensWithItsTagAndIsMarkedRead() {
        val app = AppDriver()
        val container = ApiClientHolder.get()
        runBlocking {
            container.accountRepository().login("demo", "demo1234")
            container.api.syncLibrary(LibrarySyncRequest(listOf(LibraryStatePayload(4, tags = listOf("athletes"), clientUpdatedAt = "2030-01-01T00:00:00Z"))))
        }
        app.click("Library")
        app.click("Return to sport after meniscus repair")
        assertTrue(app.texts().toString(), app.waitFor("athletes"))
        app.nodes().first { it.text == "Mark Read" }.performClick()
        assertTrue(app.until { runBlocking { container.database.favoriteDao().getAll() }.single { it.articleId == 4 }.isRead })
        // A picked text file is refused with BookUtils.copyPdf's message; a PDF picked on the page is attached to the paper.
        app.click("Attach PDF")
        val activity = shadowOf(app.activity)
        val text = File(app.activity.cacheDir, "return.txt").apply { writeText("Return to sport") }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(text)))
        assertTrue(app.texts().toString(), app.waitFor("File is not a valid PDF"))
        app.click("Attach PDF")
        val pdf = File(app.activity.cacheDir, "return.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        assertTrue(app.texts().toString(), app.waitFor("Local PDF"))
        // Delete local PDF takes it off the paper again.
        app.nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Delete local PDF" }.performClick()
        assertTrue(app.texts().toString(), app.until { "Attach PDF" in app.texts() && "Local PDF" !in app.texts() })
        // The first commit's Copy Citation (ConfirmDialogAction 23) copies it and says so, once the page's last message (4 s) is gone.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        app.click("Copy Citation")
        assertTrue(app.waitFor("Citation copied"))
    }
}
