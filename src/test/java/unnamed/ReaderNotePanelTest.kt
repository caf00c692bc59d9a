package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import java.io.File
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Job 13 from the start: in the local reader of a text book shared to the app, Add note opens the note panel on the
 * shown section; the note's text and colour are edited and saved into ReadingNotes/notes.json; the reader lists it, and
 * from another section a tap on it goes back to its section and opens it, where it is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderNotePanelTest {
    @Test
    fun aNoteIsMadeEditedColouredAndDeletedInTheReader() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "graft-notes.txt").apply { writeText("Chapter 1\nGraft tension.\n\nChapter 2\nFixation.\n") }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        app.click("Library")
        app.click("Files")
        app.click("graft-notes, TXT")
        val reader = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
        val screen = { (reader.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes() }
        assertTrue(until { screen().any { it.text == "Add note" } })
        screen().first { it.text == "Add note" }.performClick()

        val panel = { (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes() }
        assertTrue(until { panel().any { it.text == "Reading Note" } })
        val nodes = panel()
        nodes.drop(nodes.indexOfFirst { it.text == "Note" } + 1).first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        TextFields.focused!!.createInputConnection(reader.window.decorView, EditorInfo()).commitText("Check the tension", 1)
        ShadowLooper.idleMainLooper()
        panel().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "green" }.performClick()
        ShadowLooper.idleMainLooper()
        panel().last { it.text == "Save" }.performClick()

        val notes = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        val kept = notes.notesFile
        assertTrue(kept.path.endsWith("files/ReadingNotes/notes.json"))
        val onBook = { notes.listNotes(null, null, true).map { it as ReadingNote }.filter { it.source.title == "graft-notes" } }
        assertTrue(until { onBook().any { it.text == "Check the tension" } })
        val note = onBook().single()
        assertEquals(Triple("Chapter 1", NoteColor.GREEN, AnnotationType.HIGHLIGHT), Triple(note.quote, note.color, note.kind))
        assertTrue(kept.readText().contains("Check the tension"))

        // The reader lists the book's note; from the second section, a tap on it goes back to its section and opens it.
        assertTrue(until { screen().any { it.text == "Chapter 1 \u00b7 Check the tension" } })
        screen().first { it.text == "Next Section" }.performClick()
        assertTrue(until { screen().any { it.text?.contains("Fixation.") == true } })
        screen().first { it.text == "Chapter 1 \u00b7 Check the tension" }.performClick()
        assertTrue(until { screen().any { it.text?.contains("Graft tension.") == true } && panel().any { it.text == "Check the tension" } })
        assertTrue(panel().last { it.text == "Delete" }.performClick())
        assertTrue(until { onBook().isEmpty() && panel().any { it.text == "Note deleted" } })
        assertTrue(!kept.readText().contains("Check the tension"))
    }

    private fun until(done: () -> Boolean): Boolean {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}
