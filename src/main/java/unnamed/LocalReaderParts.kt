// Written from their callers (ReaderLaunchLambda, ReaderWebContent, ReaderSuspendTask: the local reader's callbacks):
// the tasks and pieces those callbacks start or build.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity

/**
 * ReaderLaunchLambda variant 1 (the local reader's position callback, started on the IO dispatcher): the position
 * becomes the activity's latest (saved again when it stops) and is stored in the library for the document; a failed
 * save shows the activity's position error until a later save succeeds.
 */
class OpenDocumentTask(
    private val library: LocalLibrary,
    private val document: LocalDocument,
    @Suppress("UNUSED_PARAMETER") notes: NoteStore,
    private val position: ReadingPosition,
    @Suppress("UNUSED_PARAMETER") accountId: Int?,
    private val activity: LocalDocumentReaderActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run() {
        activity.positionStore = library
        activity.latestPosition = Pair3(document.documentId, position)
        val failed = runCatching {
            if (library.hasOriginal(document.documentId)) library.updateDocument(document.documentId, position)
        }.isFailure
        activity.hasSaveError.postValue(null, failed)
        val error = LocalDocumentReaderActivity.positionSaveErrorText()
        if (failed) activity.errorMessage.postValue(null, error)
        else if (activity.errorMessage.value == error) activity.errorMessage.postValue(error, null)
    }
}

/** Written from its caller (ReaderSuspendTask case 0): the configuration given to a reader session with its options. */
class ReaderConfig

/**
 * ReaderSuspendTask case 0's first launch (kind 15: a reader session, its configuration and options). The step's body
 * is not in the tree and nothing in it starts case 0: it fails plainly when started.
 */
class ReaderSessionStep(
    @Suppress("UNUSED_PARAMETER") session: Any?,
    @Suppress("UNUSED_PARAMETER") config: ReaderConfig?,
    @Suppress("UNUSED_PARAMETER") options: ReaderOptions?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : LaunchedBlock() {
    override suspend fun run() {
        error("ReaderSessionStep kind $kind")
    }
}

/** Written from its caller (ReaderWebContent variant 1): the document files a reader needs before it loads. */
object ReaderStorage {
    /**
     * True when the original is a readable file and the working copy's folder exists (made if missing); the state is
     * left as it is either way.
     */
    @JvmStatic
    fun prepareFiles(@Suppress("UNUSED_PARAMETER") owner: ReadingOwner?, @Suppress("UNUSED_PARAMETER") container: AppContainer2?,
                     @Suppress("UNUSED_PARAMETER") state: FlowSource2?, source: java.io.File, target: java.io.File): Boolean {
        if (!source.isFile || !source.canRead()) return false
        val folder = target.absoluteFile.parentFile ?: return false
        return folder.isDirectory || folder.mkdirs()
    }
}

/**
 * ReaderWebContent variant 1's launch (the notes' store and key, the container, the page to start at, the position):
 * the loading step's body is not in the tree and nothing in it builds variant 1; it fails plainly when started.
 */
class ReaderLoadLambda(
    @Suppress("UNUSED_PARAMETER") notes: NoteStore?, @Suppress("UNUSED_PARAMETER") key: DocumentKey?,
    @Suppress("UNUSED_PARAMETER") container: AppContainer2?, private val page: Int, @Suppress("UNUSED_PARAMETER") label: String?,
    @Suppress("UNUSED_PARAMETER") position: ReadingPosition?, @Suppress("UNUSED_PARAMETER") context: android.content.Context?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedBlock() {
    override suspend fun run() {
        error("ReaderLoadLambda at page $page")
    }
}

/** Written from its caller (ReaderWebContent variant 2): the entry the notes list's rows act on. */
class BookmarkEntryHolder

/**
 * The notes list's keys (ReaderWebContent variant 2): a note's id; kind 23 (the drafts above the list) marks it as a
 * draft's so that a draft and its saved note are two items.
 */
class IsEnabledLambda(private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        val id = if (item is ReadingNote) item.id else item
        return if (kind == 23) "draft:$id" else id
    }
}

/** The notes list's content types (ReaderWebContent variant 2): none (Compose's default), for every index. */
class KeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") list: List<*>) : SuspendStep {
    override fun invoke(index: Any?): Any? = null
}

/** The library's Import Books picker result (ScreenSections' Files tab): BookImporter imports the picked files in the scope. */
fun importPicked(scope: kotlinx.coroutines.CoroutineScope, uris: List<*>, shelf: NoteBackupManager, context: android.content.Context,
                 message: androidx.compose.runtime.MutableState<*>) {
    if (uris.isEmpty()) return
    @Suppress("UNCHECKED_CAST")
    val shown = message as androidx.compose.runtime.MutableState<String?>
    scope.launch { BookImporter(uris.map { it as android.net.Uri }, shelf, context, shown).importAll() }
}

/**
 * What the local reader shows of a document (ReaderUtilsKt.ReaderScreen), read once per file: a text book as
 * ReaderCoroutine step 4 splits it into sections (and caches them under local-txt-cache-v1), an EPUB's spine documents
 * as text. A PDF's pages are drawn by its own loader (LocalReaderMenu.openPdf). A file that can't be read gives no parts;
 * a text book's failure (an encoding that can't read the whole file) is kept for the reader to show.
 */
object LocalReading {
    class Part(@JvmField val title: String?, @JvmField val text: String, @JvmField val href: String? = null)

    /**
     * The place a note taken on the shown part is anchored to (the reader's Note): the part's first line as the
     * quote, in the book's format; a text book's section starts at start, an EPUB's document is its href, a PDF's
     * page is the part.
     */
    @JvmStatic
    fun anchor(document: LocalDocument, part: Part, index: Int, start: Int?): ReadingAnchor {
        val quote = part.text.lineSequence().map { it.trim() }.firstOrNull { it.isNotEmpty() }?.take(200) ?: ""
        val label = part.title ?: (index + 1).toString()
        return when (document.kind) {
            BookFormat2.PDF -> ReadingAnchor(BookFormat.PDF, label, quote, "", "", listOf(PdfPage(index, emptyList(), null, 0)), null, null,
                null, null, null, null, null, null, index, null, label, null, null, null, 0)
            BookFormat2.EPUB -> ReadingAnchor(BookFormat.EPUB, label, quote, "", "", emptyList(), part.href, null, null, null, null, null, null,
                null, index, null, label, null, null, null, 0)
            else -> ReadingAnchor(BookFormat.TXT, label, quote, "", "", emptyList(), null, null, null, start, null, null, null, null, index,
                null, label, null, null, null, 0)
        }
    }

    /** The text book's publication (its sections and their text); what can't be read throws ReaderCoroutine step 4's failure. */
    @JvmStatic
    fun publication(file: java.io.File, document: LocalDocument, cacheDir: java.io.File): PreparedTxtPublication {
        val format = document.textSettings
        val settings = EncodingSettings(format?.encoding ?: TextCharset.UTF8, format?.automaticChapters ?: true)
        @Suppress("UNCHECKED_CAST")
        val step = ReaderCoroutine(file, settings, cacheDir, document.sha256, document.title, null, 4)
            as Function2<kotlinx.coroutines.CoroutineScope, Continuation<Any?>, Any?>
        val text = kotlinx.coroutines.runBlocking { BlockingRunner.runWith<Any?>(kotlinx.coroutines.Dispatchers.IO, step) } as TextDocument
        return PreparedTxtPublication(text.hash, text.charset, text.automaticChapters, text.text, ArrayList(text.paragraphs), text.sections, text.toc)
    }

    /**
     * The reader's document, read off the main thread once per file (null until then): the library's record, the text
     * book's publication, the parts, and where the reader is (the part's index from the saved position, the offset in
     * it, the part shown) as states the reader moves; last, the text book's failure, if it can't be read.
     */
    @JvmStatic
    fun open(view: ViewInfo, context: android.content.Context, composer: ComposerHandle): Array<Any?>? {
        var remembered = composer.rememberedValue()
        if (remembered === ComposeDefaults.EMPTY) {
            remembered = DefaultValueFactory.mutableStateOf(null)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as MutableState2
        val load: suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
            state.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val id = view.key.removePrefix("local:")
                val document = LocalLibrary.Companion.getLibrary(context).findById(id)
                val file = view.file
                val read = if (document != null && document.kind == BookFormat2.TXT && file != null) runCatching { publication(file, document, context.cacheDir) } else null
                val parts = parts(file, document, context.cacheDir)
                val saved = document?.position?.chapterIndex
                // A PDF's loader keeps its saved page within the document (PdfTocLoader selects it into the index).
                val start = if (saved != null && saved >= 0 && (saved < parts.size || document.kind == BookFormat2.PDF)) saved else 0
                arrayOf(document, read?.getOrNull(), parts, ReaderScrollHandle(start), ze5(0), CollectedState(parts.getOrNull(start)), read?.exceptionOrNull())
            }
        }
        ComposeEffects.g(load, composer, view.file)
        @Suppress("UNCHECKED_CAST")
        return state.value as Array<Any?>?
    }

    @JvmStatic
    fun parts(file: java.io.File?, document: LocalDocument?, cacheDir: java.io.File): List<Part> {
        if (file == null || document == null || !file.isFile) return emptyList()
        return runCatching {
            when (document.kind) {
                BookFormat2.TXT -> publication(file, document, cacheDir).let { pub ->
                    pub.sections.map { val s = it as SectionEntry; Part(s.title, pub.decodedOriginal.substring(s.start, s.end).trim()) }
                }
                BookFormat2.EPUB -> EpubSource.open(file).use { epub ->
                    java.util.zip.ZipFile(file).use { zip ->
                        epub.book.documents.mapNotNull { chapter ->
                            val entry = zip.getEntry(EpubChapter.pathOf(chapter).normalize().value) ?: return@mapNotNull null
                            val html = String(zip.getInputStream(entry).use { it.readBytes() }, Charsets.UTF_8)
                            Part(chapter.title, org.jsoup.Jsoup.parse(html).body().wholeText().trim(), EpubChapter.pathOf(chapter).normalize().value)
                        }
                    }
                }
                else -> emptyList()
            }
        }.getOrDefault(emptyList())
    }
}

/**
 * The shelf's backup steps as the Files tab starts them (in the scope, off the main thread), each leaving its outcome
 * in the message: the export into the chosen document (ReaderActionLambda step 0, which words its own result), the
 * preview of a chosen backup (NoteBackupManager.importBackupFile; its restore waits for Restore), and the restore of
 * the previewed backup (RestoreBackupContinuation step 4) or its dismissal (step 3); and a book's removal
 * (NoteBackupManager.deleteBook, with its notes or keeping them), whose failure is the message; a waiting text's
 * encoding choice, and the rebuild of a damaged index.
 */
object ShelfBackup {
    @JvmStatic
    fun delete(scope: kotlinx.coroutines.CoroutineScope, shelf: NoteBackupManager, id: String, notesToo: Boolean,
               message: androidx.compose.runtime.MutableState<*>) {
        scope.launch { show(message) { shelf.deleteBook(id, notesToo); null } }
    }

    @JvmStatic
    fun export(scope: kotlinx.coroutines.CoroutineScope, shelf: NoteBackupManager, context: android.content.Context, uri: Any?,
               message: androidx.compose.runtime.MutableState<*>) {
        if (uri !is android.net.Uri) return
        scope.launch { show(message) { ReaderActionLambda(shelf, context, uri, null, 0).invokeSuspend(kotlin.Unit) } }
    }

    @JvmStatic
    fun preview(scope: kotlinx.coroutines.CoroutineScope, shelf: NoteBackupManager, context: android.content.Context, uri: Any?,
                message: androidx.compose.runtime.MutableState<*>) {
        if (uri !is android.net.Uri) return
        scope.launch { show(message) { shelf.importBackupFile(context, uri); null } }
    }

    @JvmStatic
    fun restore(scope: kotlinx.coroutines.CoroutineScope, shelf: NoteBackupManager, confirm: Boolean, message: androidx.compose.runtime.MutableState<*>) {
        scope.launch { show(message) { RestoreBackupContinuation(shelf, null, if (confirm) 4 else 3).invokeSuspend(kotlin.Unit); null } }
    }

    /**
     * The encoding dialog's preview (EpubImporter step 25): the waiting text read in the chosen encoding off the main
     * thread, empty when that encoding can't read it (the dialog then says so).
     */
    @JvmStatic
    fun encodingPreview(record: BookRecord, encoding: MutableState2, preview: MutableState2): suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
        @Suppress("UNCHECKED_CAST")
        val step = EpubImporter(record, encoding, null, 25) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        preview.value = runCatching { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { step(this) } }.getOrNull() ?: ""
    }

    /**
     * The encoding dialog's Import (EpubImporter step 26, the chosen encoding), whose document the import manager opens
     * when the text was a shared delivery's one waiting book (emitOpenIfPending, in the generation of the click); or,
     * without an encoding, its Cancel (discardSnapshot).
     */
    @JvmStatic
    fun confirmEncoding(scope: kotlinx.coroutines.CoroutineScope, shelf: NoteBackupManager, encoding: MutableState2?,
                        message: androidx.compose.runtime.MutableState<*>, imports: BookImportManager, record: BookRecord) {
        @Suppress("UNCHECKED_CAST")
        val step = encoding?.let { EpubImporter(shelf, it, null, 26) as suspend kotlinx.coroutines.CoroutineScope.() -> Any? }
        val generation = imports.generation.get()
        scope.launch {
            show(message) {
                if (step == null) shelf.discardSnapshot()
                else imports.emitOpenIfPending(generation, record.id, (step(this@launch) as LocalDocument).documentId, record.previous != null)
                null
            }
        }
    }

    /** Keep Files & Rebuild Index of a damaged shelf index (QueryObserver step 28, which words its own result). */
    @JvmStatic
    fun rebuild(scope: kotlinx.coroutines.CoroutineScope, shelf: NoteBackupManager, message: androidx.compose.runtime.MutableState<*>) {
        scope.launch { show(message) { QueryObserver(28).invoke(shelf); null } }
    }

    private suspend fun show(message: androidx.compose.runtime.MutableState<*>, step: suspend () -> Any?) {
        @Suppress("UNCHECKED_CAST")
        val shown = message as androidx.compose.runtime.MutableState<String?>
        val result = runCatching { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { step() } }
        shown.value = result.fold({ it as? String }, { it.message })
    }
}

/**
 * The import manager's notice of a delivery (BookImportManager.noticeMessage: what it imported, or each file it refused
 * and why), over whatever the app shows, until OK, which clears it; a new notice shows again.
 */
object DeliveryNotice {
    @JvmStatic
    fun show(manager: BookImportManager, c: ComposerHandle) {
        c.startReplaceGroup(0x6b1d)
        val notice = m78.z(manager.noticeMessage, c).value as String?
        var seen = c.rememberedValue()
        if (seen === ComposeDefaults.EMPTY) {
            seen = DefaultValueFactory.mutableStateOf(null)
            c.updateRememberedValue(seen)
        }
        val dismissed = seen as MutableState2
        if (notice != null && notice != dismissed.value) {
            val ok = { cc: Any?, _: Any? -> ButtonKt.n(Localizer.localized("确定", "OK"), 0L, { dismissed.value = notice; manager.dismissNotice(); kotlin.Unit }, cc as ComposerHandle, 0, 2); kotlin.Unit }
            val text = { cc: Any?, _: Any? ->
                ComposeText.text(notice, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc as ComposerHandle, 0, 0, 262142); kotlin.Unit
            }
            Dialogs.alertDialog({ dismissed.value = notice; kotlin.Unit }, ok, null, null, null, text, null, ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, c, 0, 0, 0x80 or 0x200 or 0x400 or 4)
        }
        c.endGroup(false)
    }
}
