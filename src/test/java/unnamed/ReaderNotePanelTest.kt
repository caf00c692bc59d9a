package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import java.io.File
import java.util.concurrent.TimeUnit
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
 * from another section a tap on it goes back to its section and opens it, where Delete Note deletes it and closes the
 * panel. An edit of the stored note closed by Back (Save Draft & Close) is kept as a draft that the panel opens with again,
 * and Export This Note saves it and shares it as Markdown.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderNotePanelTest {
    private lateinit var reader: LocalDocumentReaderActivity
    private val notes get() = ApiClientHolder.get().noteStoreLazy.value as NoteStore
    private val onBook get() = notes.listNotes(null, null, true).map { it as ReadingNote }.filter { it.source.title == "graft-notes" }
    private fun screen() = (reader.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0).owner.semanticsNodes()
    /** The nodes of the dialog on top: the note panel, or the question it asks. */
    private fun panel() = (ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0)
        .owner.semanticsNodes()
    private fun press(text: String) = assertTrue(panel().last { it.text == text && it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick())
    private fun back() = ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()

    /** Types text at the end of the panel's note field. */
    private fun write(text: String) {
        val nodes = panel()
        nodes.drop(nodes.indexOfFirst { it.text == "Note" } + 1).first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        TextFields.focused!!.createInputConnection(reader.window.decorView, EditorInfo()).commitText(text, 1)
        ShadowLooper.idleMainLooper()
    }

    /** The book opened in the local reader, where Add note makes a note "Check the tension" in green and saves it. */
    private fun saveNote() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "graft-notes.txt").apply { writeText("Chapter 1\nGraft tension.\n\nChapter 2\nFixation.\n") }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))
        app.click("Library")
        app.click("Files")
        app.click("graft-notes, TXT")
        reader = Robolectric.buildActivity(LocalDocumentReaderActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup().get()
        assertTrue(until { screen().any { it.text == "Add note" } })
        screen().first { it.text == "Add note" }.performClick()
        assertTrue(until { panel().any { it.text == "Reading Note" } })
        assertTrue(panel().any { it.text == "Record clinical takeaways, reflections, or questions\u2026" })
        write("Check the tension")
        panel().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "green" }.performClick()
        ShadowLooper.idleMainLooper()
        panel().last { it.text == "Save" }.performClick()
        // Saved once the panel goes on from the stored note (it then offers Delete Note), not only once the store has it.
        assertTrue(until { onBook.any { it.text == "Check the tension" } && panel().any { it.text == "Delete Note" && it.config.get(SemanticsReceiver.ON_CLICK) != null } })
        // The reader lists it under the side panel's Notes tab.
        assertTrue(until { screen().any { it.text == "Notes (1)" } })
        screen().first { it.text == "Notes (1)" }.performClick()
    }

    @Test
    fun aNoteIsMadeEditedColouredAndDeletedInTheReader() {
        saveNote()
        val kept = notes.notesFile
        assertTrue(kept.path.endsWith("files/ReadingNotes/notes.json"))
        val note = onBook.single()
        assertEquals(Triple("Chapter 1", NoteColor.GREEN, AnnotationType.HIGHLIGHT), Triple(note.quote, note.color, note.kind))
        assertTrue(kept.readText().contains("Check the tension"))

        // The reader lists the book's note; from the second section, a tap on it goes back to its section and opens it.
        assertTrue(until { screen().any { it.text == "Chapter 1 \u00b7 Check the tension" } })
        screen().first { it.text == "Next Section" }.performClick()
        assertTrue(until { screen().any { it.text?.contains("Fixation.") == true } })
        screen().first { it.text == "Chapter 1 \u00b7 Check the tension" }.performClick()
        assertTrue(until { screen().any { it.text?.contains("Graft tension.") == true } && panel().any { it.text == "Check the tension" } })
        assertTrue(panel().last { it.text == "Delete Note" }.performClick())
        assertTrue(until { onBook.isEmpty() && !ShadowDialog.getLatestDialog().isShowing })
        assertTrue(!kept.readText().contains("Check the tension"))
    }

    @Test
    fun anEditClosedByBackIsKeptAsADraftAndExportedAsMarkdown() {
        saveNote()
        write(" at 6 weeks")
        // 350 ms after the last change the edit is a draft (DraftAutoSaver); Save Draft & Close keeps it, not the note. The
        // main clock moves on while waiting: the panel's effect may start its wait only once the edit's recomposition runs.
        assertTrue(until {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            notes.findActiveNote(null, onBook.single().id)?.text == "Check the tension at 6 weeks"
        })
        back()
        assertTrue(until { panel().any { it.text == "Save Draft & Close" } })
        press("Save Draft & Close")
        assertTrue(until { ShadowDialog.getShownDialogs().none { it.isShowing } })
        assertEquals("Check the tension", onBook.single().text)

        screen().first { it.text == "Chapter 1 \u00b7 Check the tension" }.performClick()
        assertTrue(until { ShadowDialog.getLatestDialog().isShowing && panel().any { it.text == "Check the tension at 6 weeks" } })
        panel().last { it.text == "Export This Note" }.performClick()
        assertTrue(until { onBook.single().text == "Check the tension at 6 weeks" })
        val send = shadowOf(reader).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/markdown", send.type)
        val name = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
        assertTrue(File(reader.cacheDir, "reading-notes-export/$name").readText().contains("Check the tension at 6 weeks"))
    }

    /** After Export This Note saved an edit, the next edit and Save update that note (no conflict copy). */
    @Test
    fun aSaveAfterExportUpdatesTheExportedNote() {
        saveNote()
        write(" at 6 weeks")
        press("Export This Note")
        assertTrue(until { onBook.single().text == "Check the tension at 6 weeks" })
        write(", then run")
        press("Save")
        assertTrue(until { onBook.single().text == "Check the tension at 6 weeks, then run" })
    }

    /**
     * Back from an edited note asks "Keep Your Changes?": Keep Editing stays, Discard Changes closes and keeps the
     * stored note; Save Draft & Close keeps the edit, which the note opens with, and Restore Saved Version shows the stored one.
     */
    @Test
    fun backFromAnEditedNoteAsksAndRestoreSavedVersionDropsTheDraft() {
        saveNote()
        val id = onBook.single().id
        write(" at 6 weeks")
        back()
        assertTrue(until { panel().any { it.text == "Keep Your Changes?" } })
        press("Keep Editing")
        assertTrue(until { panel().any { it.text == "Check the tension at 6 weeks" } })
        back()
        assertTrue(until { panel().any { it.text == "Discard Changes" } })
        press("Discard Changes")
        assertTrue(until { ShadowDialog.getShownDialogs().none { it.isShowing } })
        assertEquals("Check the tension", onBook.single().text)
        assertEquals(null, notes.findActiveNote(null, id))

        screen().first { it.text == "Chapter 1 \u00b7 Check the tension" }.performClick()
        assertTrue(until { panel().any { it.text == "Check the tension" } && panel().none { it.text == "Restore Saved Version" } })
        write(" at 6 weeks")
        back()
        assertTrue(until { panel().any { it.text == "Save Draft & Close" } })
        press("Save Draft & Close")
        assertTrue(until { ShadowDialog.getShownDialogs().none { it.isShowing } })
        assertEquals("Check the tension at 6 weeks", notes.findActiveNote(null, id)?.text)
        screen().first { it.text == "Chapter 1 \u00b7 Check the tension" }.performClick()
        assertTrue(until { panel().any { it.text == "Check the tension at 6 weeks" } })
        press("Restore Saved Version")
        assertTrue(until { panel().any { it.text == "Check the tension" } && notes.findActiveNote(null, id) == null })
        assertEquals("Check the tension", onBook.single().text)
    }

    /** A note deleted in the panel leaves "Note deleted" and Undo on the reader's page; Undo brings it back. */
    @Test
    fun aDeletedNoteComesBackWithUndo() {
        saveNote()
        press("Delete Note")
        assertTrue(until { onBook.isEmpty() && screen().any { it.text == "Note deleted" } })
        screen().last { it.text == "Undo" }.performClick()
        assertTrue(until { onBook.singleOrNull()?.text == "Check the tension" && screen().any { it.text == "Chapter 1 \u00b7 Check the tension" } })
        assertTrue(screen().none { it.text == "Note deleted" })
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
