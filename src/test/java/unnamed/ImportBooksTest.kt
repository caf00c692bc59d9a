/*
 * Drives the app through AppDriver from the Library's Files tab and checks what a user sees when
 * bringing books into the local library. It covers picked and shared files, refused formats,
 * removal with or without notes, and retrying after an unreadable queue file. It also covers
 * confirming a guessed text encoding, the More actions menu, sorting and search, and rebuilding a
 * damaged shelf index. Files are written to the cache directory and handed over as a fake picker
 * result or a share Intent. Results are read back as on-screen texts, started activities, the
 * LocalLibrary on disk and the note store.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 12's entry from the start: the Library's Files tab, Import Books, the system picker (the library's formats,
 * several at once); of a two-chapter text, a damaged PDF, a PDF over 100 MB and a Word file, the text is shelved and
 * each of the others is refused with the importer's own message. A book is removed from the Files tab with its notes or
 * keeping them, and a shared file whose import did not finish is imported by Retry Import. A text whose encoding was only
 * guessed is asked for it, and a shared one is opened once confirmed; a row's More actions rename, export and
 * re-import the book; the shelf is sorted, filtered and searched; a damaged index is rebuilt keeping the book files.
 */
@RunWith(RobolectricTestRunner::class)
class ImportBooksTest {
    @Test
    fun pickedBooksAreImportedAndADamagedOneIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        val txt = File(context.cacheDir, "tibial-plateau.txt").apply { writeText("Chapter 1\nSchatzker types.\n\nChapter 2\nFixation.\n") }
        // A PDF header followed by a cut-off object: the bytes start like a PDF but do not form
        // one; the .docx holds only the two bytes PK.
        val pdf = File(context.cacheDir, "broken.pdf").apply { writeText("%PDF-1.7\n1 0 obj <<\n") }
        val docx = File(context.cacheDir, "rehab.docx").apply { writeText("PK") }
        // setLength gives 101 × 1024 × 1024 = 105,906,176 bytes without writing content, above 100
        // MB whether a megabyte is 1,000,000 or 1,048,576 bytes.
        val huge = File(context.cacheDir, "atlas.pdf").apply { java.io.RandomAccessFile(this, "rw").use { it.setLength(101L * 1024 * 1024) } }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        app.click("Import Books")

        // Import Books must have started an activity for a result; the test checks that it opens
        // documents with multiple selection and answers it as the picker would.
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val picked = Intent().apply {
            // newRawUri holds the first Uri and addItem appends the others, so the result carries
            // four files in the order txt, pdf, docx, atlas.
            clipData = ClipData.newRawUri("", Uri.fromFile(txt)).apply { listOf(pdf, docx, huge).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        }
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, picked)

        assertTrue(app.waitFor("tibial-plateau, TXT"))
        // One summary lists the single success and then each refusal; the expected order atlas,
        // broken, rehab is not the pick order broken, rehab, atlas. On failure, the screen's texts
        // are printed.
        assertTrue(app.texts().toString(), app.waitFor("Imported 1 book\natlas.pdf: A single file can't be over 100 MB\n" +
            "broken.pdf: The PDF is damaged or can't be opened\nrehab.docx: This format is not supported. Import a PDF, EPUB, or TXT/Markdown text."))
    }

    @Test
    fun aBookIsRemovedKeepingItsNotesOrWithThem() {
        val context = RuntimeEnvironment.getApplication()
        val books = listOf("acl-graft", "pcl-graft").map { File(context.cacheDir, "$it.txt").apply { writeText("Chapter 1\n$it tunnels.\n") } }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        app.click("Import Books")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(books[0])).apply { addItem(ClipData.Item(Uri.fromFile(books[1]))) }
        })
        assertTrue(app.waitFor("Imported 2 books"))
        // A note on each book.
        val store = ApiClientHolder.get().navigator
        val keys = LocalLibrary.Companion.getLibrary(context).sortedItems().associate { (it as LocalDocument).title to it.toDocumentKey() }
        for (key in keys.values) {
            store.upsertNote(ReadingNote(NoteCodec.randomUuid(), key, null, AnnotationType.HIGHLIGHT, null, "", "Tunnel position", 1L, 1L, null, 0x4010),
                1L, NoteCodec.randomUuid())
        }
        for ((title, choice) in listOf("acl-graft" to "Keep Notes", "pcl-graft" to "Delete Notes Too")) {
            // Takes the first node containing the title and then the first Delete node after it,
            // which is that row's Delete as long as each row's button follows its own title.
            app.nodes().let { nodes -> nodes.drop(nodes.indexOfFirst { it.text?.contains(title) == true }).first { it.text == "Delete" } }.performClick()
            assertTrue(app.waitFor("You can keep your notes so they reconnect if you re-import the same file later."))
            app.click(choice)
            assertTrue(app.until { app.texts().none { it.contains(title) } })
        }
        // Keep Notes left acl-graft's single note in the store, while Delete Notes Too removed
        // pcl-graft's.
        assertEquals(1, store.listNotes(keys["acl-graft"], null, false).size)
        assertEquals(0, store.listNotes(keys["pcl-graft"], null, false).size)
    }

    @Test
    fun aSharedFileWhoseImportDidNotFinishIsImportedByRetryImport() {
        val context = RuntimeEnvironment.getApplication()
        // The import queue can't be read while the file is shared: the import manager keeps it for a retry.
        val queue = File(LocalLibrary.Companion.getLibrary(context).root, "import-queue.json").apply { parentFile!!.mkdirs(); writeText("{") }
        val file = File(context.cacheDir, "ligament-notes.txt").apply { writeText("Chapter 1\nThe ACL.\n") }
        val app = AppDriver(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
        assertTrue(app.waitFor("The import queue can't be read."))
        app.click("OK")
        app.click("Library")
        app.click("Files")
        // The shared file must not be shelved yet; deleting the unreadable queue file is what lets
        // Retry Import succeed and remove its button.
        assertFalse(app.texts().any { it.contains("ligament-notes") })
        queue.delete()
        app.click("Retry Import")
        assertTrue(app.waitFor("ligament-notes, TXT"))
        assertFalse(app.texts().contains("Retry Import"))
    }

    /**
     * Answers the picker with every given file, the first as the ClipData's raw Uri and the rest
     * appended; files[0] is read, so at least one file is required.
     */
    private fun importPicked(app: AppDriver, vararg files: File) {
        app.click("Import Books")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        })
    }

    /**
     * Keeps only shelf rows, which read title, FORMAT and may go on, as in ACL reconstruction,
     * TXT, File missing, caught by the third check.
     */
    private fun shelf(app: AppDriver) = app.texts().filter { it.endsWith(", TXT") || it.endsWith(", PDF") || it.contains(", TXT, ") }

    @Test
    fun aTextWhoseEncodingWasGuessedIsAskedForIt() {
        val context = RuntimeEnvironment.getApplication()
        // The two texts are stored as GBK bytes, unlike the UTF-8 bytes of the same text, while
        // acl.txt holds only ASCII, which reads the same either way.
        val gbk = listOf("半月板" to "第一章\n半月板缝合。\n", "髌骨" to "第一章\n髌骨脱位。\n")
            .map { (name, text) -> File(context.cacheDir, "$name.txt").apply { writeBytes(text.toByteArray(charset("GBK"))) } }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        importPicked(app, File(context.cacheDir, "acl.txt").apply { writeText("Chapter 1\nGraft.\n") }, *gbk.toTypedArray())
        assertTrue(app.waitFor("Confirm Text Encoding"))
        assertTrue(app.waitFor("第一章\n半月板缝合。"))
        assertTrue(app.texts().containsAll(listOf("半月板", "1 more text file(s) awaiting encoding confirmation.")))
        // Cancel drops the first text; the second is asked, previewed in the guessed encoding, and imported in it.
        app.click("Cancel")
        assertTrue(app.waitFor("第一章\n髌骨脱位。"))
        app.click("Import")
        assertTrue(app.waitFor("髌骨, TXT"))
        // Sorting makes the comparison independent of shelf order; the ASCII title sorts before
        // the CJK one, and the cancelled text is absent.
        assertEquals(listOf("acl, TXT", "髌骨, TXT"), shelf(app).sorted())
        assertFalse(File(LocalLibrary.Companion.getLibrary(context).root, "import-queue.json").exists())
    }

    @Test
    fun aSharedTextConfirmedInItsEncodingIsOpened() {
        val context = RuntimeEnvironment.getApplication()
        val gbk = File(context.cacheDir, "半月板.txt").apply { writeBytes("第一章\n半月板缝合。\n".toByteArray(charset("GBK"))) }
        val app = AppDriver(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(gbk)))
        app.click("Library")
        app.click("Files")
        assertTrue(app.waitFor("Confirm Text Encoding"))
        // An encoding that can't read the text imports nothing and opens nothing; the one that can opens the book.
        app.click("UTF-8")
        app.click("Import")
        assertTrue(app.waitFor("This encoding can't read the whole file. Choose another encoding."))
        // nextStartedActivity removes what it returns, so null means nothing was started after the
        // UTF-8 attempt.
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
        app.click("GB18030")
        app.click("Import")
        // peek leaves the intent queued, so the nextStartedActivity call below reads that same
        // intent; it must carry the id of the single book titled 半月板.
        assertTrue(app.until { shadowOf(app.activity).peekNextStartedActivity() != null })
        val book = LocalLibrary.Companion.getLibrary(context).sortedItems().map { it as LocalDocument }.single { it.title == "半月板" }
        assertEquals(book.documentId, shadowOf(app.activity).nextStartedActivity.getStringExtra(ReaderHelpers2.EXTRA_DOCUMENT_ID))
    }

    @Test
    fun moreActionsRenameExportAndReimportABook() {
        val context = RuntimeEnvironment.getApplication()
        val acl = File(context.cacheDir, "acl-graft.txt").apply { writeText("Chapter 1\nACL tunnels.\n") }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        importPicked(app, acl, File(context.cacheDir, "pcl-graft.txt").apply { writeText("Chapter 1\nPCL tunnels.\n") })
        assertTrue(app.waitFor("Imported 2 books"))
        // Opens a row's menu: from the first node whose text starts with the title it takes the
        // first node described as More actions, then clicks the item.
        fun more(title: String, action: String) {
            app.nodes().let { n -> n.drop(n.indexOfFirst { it.text?.startsWith(title) == true }) }
                .first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "More actions" }.performClick()
            app.click(action)
        }
        // An empty title renames nothing; a typed one renames the book.
        more("acl-graft", "Rename")
        app.type("Rename", "")
        app.press("Rename")
        app.type("Rename", "ACL reconstruction")
        app.press("Rename")
        assertTrue(app.waitFor("ACL reconstruction, TXT"))
        // Export Original shares the original file.
        more("ACL reconstruction", "Export Original")
        var chooser: Intent? = null
        // generateSequence pulls started activities until one is the chooser or none remain,
        // dropping the others; until repeats this, and the lambda keeps the match in chooser.
        assertTrue(app.until { chooser = generateSequence { shadowOf(app.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null })
        // The shared Uri is the EXTRA_STREAM of the chooser's inner Intent; reading it must return
        // exactly the text written to acl.txt.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(acl.readText(), context.contentResolver.openInputStream(shared)!!.use { it.reader().readText() })
        // The stored original is lost: a picked file of other content is a book of its own, the matching one restores it.
        val library = LocalLibrary.Companion.getLibrary(context)
        val book = library.sortedItems().map { it as LocalDocument }.first { it.title == "ACL reconstruction" }
        assertTrue(File(library.booksDir, book.idFileName()).delete())
        // mcl.txt, of other content, becomes its own book while the row shows File missing; then
        // acl.txt, the matching file, restores the row.
        for (picked in listOf(File(context.cacheDir, "mcl.txt").apply { writeText("Chapter 1\nMCL.\n") }, acl)) {
            more("ACL reconstruction", "Re-import Original")
            assertTrue(app.waitFor("Select the original file for this book."))
            val picker = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            assertTrue(app.waitFor(if (picked == acl) "Imported ACL reconstruction" else "ACL reconstruction, TXT, File missing"))
        }
        assertTrue(app.until { app.texts().contains("ACL reconstruction, TXT") })
        assertEquals(listOf("ACL reconstruction, TXT", "mcl, TXT", "pcl-graft, TXT"), shelf(app).sorted())
    }

    @Test
    fun theShelfIsSortedFilteredAndSearched() {
        val context = RuntimeEnvironment.getApplication()
        val pdf = File(context.cacheDir, "zeta-atlas.pdf").also { f -> PDDocument().use { d -> d.addPage(PDPage()); d.save(f) } }
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        importPicked(app, File(context.cacheDir, "alpha-notes.txt").apply { writeText("Chapter 1\nAlpha.\n") }, pdf)
        assertTrue(app.waitFor("Imported 2 books"))
        // By name sorts alphabetically and By format puts the PDF first. TXT hides the PDF, and
        // All shows both again in the order By format left.
        for ((chip, shown) in listOf("By name" to listOf("alpha-notes, TXT", "zeta-atlas, PDF"), "By format" to listOf("zeta-atlas, PDF", "alpha-notes, TXT"),
                "TXT" to listOf("alpha-notes, TXT"), "All" to listOf("zeta-atlas, PDF", "alpha-notes, TXT"))) {
            app.click(chip)
            assertTrue(chip, app.until { shelf(app) == shown })
        }
        // Clicks the node just before the Search personal books text, then commits ATLAS through
        // the input connection of the field TextFields reports as focused.
        app.nodes().let { n -> n[n.indexOfFirst { it.text == "Search personal books" } - 1] }.performClick()
        TextFields.focused!!.createInputConnection(app.activity.window.decorView, EditorInfo()).commitText("ATLAS", 1)
        // The upper-case query still matches zeta-atlas, and the text row is filtered out.
        assertTrue(app.until { shelf(app) == listOf("zeta-atlas, PDF") })
    }

    @Test
    fun aDamagedIndexIsRebuiltKeepingTheBookFiles() {
        val context = RuntimeEnvironment.getApplication()
        val library = LocalLibrary.Companion.getLibrary(context)
        // The files go straight into booksDir, created first; the list keeps their texts for the
        // final comparison.
        val books = listOf("A.txt", "B.txt").map { "Chapter 1\n$it\n".also { text -> File(library.booksDir.apply { mkdirs() }, it).writeText(text) } }
        File(library.root, "index.json").writeText("{")
        // The library is opened again, as the next start opens it (the application's start has read the index).
        LocalLibrary.instance = null
        val app = AppDriver()
        app.click("Library")
        app.click("Files")
        assertTrue(app.waitFor("The shelf index is damaged. The book files were kept."))
        app.click("Keep Files & Rebuild Index")
        assertTrue(app.waitFor("Rebuilt an empty shelf and kept every original book file."))
        assertFalse(app.texts().contains("Keep Files & Rebuild Index"))
        // The rebuilt shelf is empty, yet both original texts are found by content under Recovery,
        // including its subdirectories, which walk visits.
        assertEquals(books.toSet(), File(library.root, "Recovery").walk().filter { it.name.endsWith(".txt") }.map { it.readText() }.toSet())
        app.click("Dismiss")
        assertTrue(app.until { app.texts().none { it.startsWith("Rebuilt") } })
    }
}
