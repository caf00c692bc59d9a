// Written from the local reader's pieces that ReaderUtilsKt.ReaderScreen hosts: the bar's menu (ReaderMenuLambda's labels),
// a PDF opened as ReaderOpenContinuation state 1 opens it, and the book's bookmarks (LivingReferenceItemContent's rows).
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import unnamed.RouteScreens.remember

object LocalReaderMenu {
    /**
     * A library PDF opened as the first commit opens it (ReaderOpenContinuation state 1 in a DisposableEffect on the file:
     * PdfTocLoader opens it with the document's sha256 as password, selects the saved page into page and reports it to
     * onPage; PageStateCleanup lets the document go when the reader leaves). Its states: loading, the open's error,
     * the document (PdfRenderCache), its pages (PdfDocument2), the outline (TocEntry2) and two job slots.
     */
    @JvmStatic
    fun openPdf(file: File, document: LocalDocument, page: ReaderScrollHandle, onPage: SuspendStep, c: ComposerHandle): Array<MutableState2> {
        c.startReplaceGroup(0x6c0001)
        val context = c.consume(rf.b) as Context
        val scope = remember(c) { ComposeEffects.p(c) }
        val states = remember(c) { Array<MutableState2>(7) { DefaultValueFactory.mutableStateOf(if (it == 4) emptyList<TocEntry2>() else null) } }
        ComposeEffects.c(file, ReaderOpenContinuation(scope, context, file, context.cacheDir, null, document, page.g(), onPage, states[0],
            states[1], states[2], states[3], page, states[4], states[5], states[6]), c)
        c.endGroup(false)
        return states
    }

    /** An opened PDF's pages as the reader's parts: each titled by its printed label, if any; none until it is open. */
    @JvmStatic
    fun pages(states: Array<MutableState2>): List<LocalReading.Part> =
        (states[3].value as PdfDocument2?)?.pages.orEmpty().map { LocalReading.Part(it.label, "") }

    /** The shown page of an opened PDF, drawn as the article PDF reader draws its pages. */
    @JvmStatic
    fun pdfPage(states: Array<MutableState2>, index: Int, c: ComposerHandle) {
        val document = states[2].value as PdfRenderCache? ?: return
        PdfPageImages.page(document, index, true, oh2 { _, _, _ -> kotlin.Unit }, c)
    }

    /**
     * The book's table of contents: a TXT's sections, an EPUB's navigation (read off the main thread once per file) or a
     * PDF's outline, each entry at the part it moves to.
     */
    @JvmStatic
    fun contents(document: LocalDocument, file: File?, publication: PreparedTxtPublication?, parts: List<LocalReading.Part>,
                 outline: List<TocEntry2>?, c: ComposerHandle): List<TocEntry2> {
        c.startReplaceGroup(0x6c0009)
        val navigation = remember(c) { DefaultValueFactory.mutableStateOf(emptyList<TocEntry2>()) }
        val epub = document.kind == BookFormat2.EPUB
        val load: suspend CoroutineScope.() -> kotlin.Unit = {
            if (epub && file != null) navigation.value = withContext(Dispatchers.IO) { navigation(file, parts) }
        }
        ComposeEffects.g(load, c, file)
        c.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        return when {
            publication != null -> publication.sections.map { val s = it as SectionEntry; TocEntry2("txt-${s.index}", s.title ?: "", null, 0, s.index) }
            epub -> navigation.value as List<TocEntry2>
            else -> outline.orEmpty()
        }
    }

    /** The contents' entries, each moving to its part when tapped (go). */
    @JvmStatic
    fun contentsRows(entries: List<TocEntry2>, go: (Int) -> kotlin.Unit, color: Long, c: ComposerHandle) {
        for (entry in entries) {
            val label = if (entry.subtitle != null) entry.title + " \u00b7 " + entry.subtitle else entry.title
            text(label, Clickables.clickable(eu6.a, true, null, null, { go(entry.pageIndex ?: 0) }, 14), color, c)
        }
    }

    /**
     * The bar's menu: Contents (the book's table of contents, entries; a tap moves there), Search where the first commit
     * has one (an EPUB's, EpubSearchTask; each hit's chapter and text, a tap moves to it) and Back to Shelf; each dialog
     * closes with OK.
     */
    @JvmStatic
    fun bar(document: LocalDocument, file: File?, entries: List<TocEntry2>, parts: List<LocalReading.Part>,
            moveTo: SuspendStep, onBack: ah2, colors: PageRenderer, c: ComposerHandle) {
        c.startReplaceGroup(0x6c0002)
        val scope = remember(c) { ComposeEffects.p(c) }
        // The shown dialog (0 none, 1 contents, 2 search), the query and the search's result.
        val shown = remember(c) { DefaultValueFactory.mutableStateOf(0) }
        val query = remember(c) { DefaultValueFactory.mutableStateOf("") }
        val found = remember(c) { DefaultValueFactory.mutableStateOf(null) }
        val epub = document.kind == BookFormat2.EPUB
        NodeLayout.emit(c, c48.V(eu6.a, 12f, 0f), zg6.a(null, null, c, 0)) {
            Buttons.button({ shown.value = 1 }, null, true, Cleanup(0x6c0003, ReaderMenuLambda(colors, 1), false), c, 0)
            if (epub) Buttons.button({ shown.value = 2 }, null, true, Cleanup(0x6c0004, ReaderMenuLambda(colors, 2), false), c, 0)
            Buttons.button(onBack, null, true, Cleanup(0x6c0005, ReaderMenuLambda(colors, 5), false), c, 0)
        }
        val close = { shown.value = 0 }
        val go = { part: Int -> close(); moveTo.invoke(part); kotlin.Unit }
        c.startReplaceGroup(0x6c0010 + (shown.value as Int))
        when (shown.value) {
            1 -> dialog(close, colors, c) { d -> contentsRows(entries, go, 0L, d) }
            2 -> dialog(close, colors, c) { d ->
                TextFields.textField(query.value as String, { q: Any? -> query.value = q; kotlin.Unit }, eu6.a, true, null, null, null,
                    null, null, null, false, null, null, null, true, 1, 1, null, null, d, 0, 0, 0)
                Buttons.button({
                    val asked = query.value as String
                    if (file != null) scope.launch {
                        found.value = withContext(Dispatchers.IO) { EpubSource.open(file).use { EpubSearchTask(asked, it, emptyList()).run(this) } }
                    }
                    kotlin.Unit
                }, null, true, ConfirmDialogAction(15), d, 0)
                @Suppress("UNCHECKED_CAST")
                val hits = (found.value as Pair<List<SearchHit>, Boolean>?)?.first
                if (hits != null && hits.isEmpty()) text(Localizer.localized("\u65e0\u5339\u914d\u7ed3\u679c", "No matches"), null, 0L, d)
                for (hit in hits.orEmpty()) {
                    val part = parts.indexOfFirst { it.href == hit.href?.substringBefore('#') }
                    text(hit.title + " \u00b7 " + hit.snippet, Clickables.clickable(eu6.a, true, null, null, { if (part >= 0) go(part) else kotlin.Unit }, 14), 0L, d)
                }
            }
        }
        c.endGroup(false)
        c.endGroup(false)
    }

    /** An EPUB's navigation entries, each at the part (spine document) it points into; entries of no part are left out. */
    private fun navigation(file: File, parts: List<LocalReading.Part>): List<TocEntry2> = runCatching {
        EpubSource.open(file).use { epub ->
            epub.book.chapters.mapIndexedNotNull { i, chapter ->
                val part = parts.indexOfFirst { it.href == EpubChapter.pathOf(chapter).normalize().value }
                if (part < 0) null
                else TocEntry2("epub-toc-$i", chapter.title ?: Localizer.format("\u7b2c %d \u7ae0", "Chapter %d", part + 1), null, 0, part)
            }
        }
    }.getOrDefault(emptyList())

    /**
     * The book's bookmarks (its BOOKMARK notes, those its record brings imported when it opens) as the first commit's
     * bookmark rows: a tap moves to the bookmark's part, the rename field saves its name (SwitchLambda kind 7), and
     * delete removes it (deleteBookmark) with Undo while it can be restored (ReaderTask branch 8).
     */
    @JvmStatic
    fun bookmarks(document: LocalDocument, notes: List<*>, moveTo: SuspendStep, store: NoteStore, colors: PageRenderer, c: ComposerHandle) {
        c.startReplaceGroup(0x6c0006)
        val activity = c.consume(rf.b) as LocalDocumentReaderActivity
        val library = LocalLibrary.Companion.getLibrary(activity)
        val message = remember(c) { StateCell<String?>(null) }
        val marked = notes.filterIsInstance<ReadingNote>().filter { it.kind == AnnotationType.BOOKMARK }
        val marks = marked.map { note ->
            val saved = document.bookmarks.firstOrNull { (it as Bookmark).id.equals(note.id, true) } as Bookmark?
            val part = note.anchor?.orderHint ?: saved?.position?.chapterIndex
            Bookmark(note.createdAt, ReadingPosition(part, null, note.text.trim().ifEmpty { saved?.position?.label ?: note.positionText() }, null, 10), note.id)
        }
        val rename = SwitchLambda(document, activity.scope, library, store, null, activity, 7)
        val open = SuspendStep { b -> (b as Bookmark).position.chapterIndex?.let { moveTo.invoke(it) }; kotlin.Unit }
        val delete = SuspendStep { b ->
            val note = marked.first { it.id == (b as Bookmark).id }
            @Suppress("UNCHECKED_CAST")
            activity.scope.launch {
                deleteBookmark(store, note, activity.deletedBookmarkKey as MutableState<String?>, message, activity.errorMessage as MutableState<String?>)
            }
            kotlin.Unit
        }
        val deleted = m78.z(activity.deletedBookmarkKey, c).value
        val said = m78.z(message, c).value as String?
        val rows = LivingReferenceItemContent(marks, rename, open, delete as Any, 2)
        c.startReplaceGroup(0x6c0008)
        for (i in marks.indices) rows.invoke(ROW, i, c, 0)
        c.endGroup(false)
        if (deleted != null && said != null) {
            NodeLayout.emit(c, c48.V(eu6.a, 12f, 0f), zg6.a(null, null, c, 0)) {
                text(said, null, colors.textColor, c)
                Buttons.button(ReaderTask(activity, document, activity.scope, library, store, 8), null, true, ComposeUiHelpers.SavedListLambda, c, 0)
            }
        }
        c.endGroup(false)
    }

    /**
     * Add Bookmark (ReaderMenuAction kind 8): a bookmark note of the shown part, where the bookmark rows read it (its
     * anchor's part), listed at once. A text book's is at the shown section's offset, labelled by StateMachineTask kind 12
     * (up to 18 characters of the text there, else the section's title); an EPUB's by its part's title, a PDF's by its page.
     */
    @JvmStatic
    fun addBookmark(document: LocalDocument?, publication: PreparedTxtPublication?, parts: List<LocalReading.Part>, shown: Int,
                    store: NoteStore, c: ComposerHandle) {
        val activity = c.consume(rf.b) as LocalDocumentReaderActivity
        val save = SuspendStep { p ->
            val position = p as ReadingPosition
            val anchor = LocalReading.anchor(document!!, parts[shown], shown, position.offset)
            activity.scope.launch(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                // Mask 0x4010: the default colour, resolved (as BookmarkWriter's).
                store.upsertNote(ReadingNote(NoteCodec.randomUuid(), document.toDocumentKey(), anchor, AnnotationType.BOOKMARK, null, "",
                    position.label, now, now, null, 0x4010), now, NoteCodec.randomUuid())
            }
            kotlin.Unit
        }
        Buttons.button({
            if (publication != null) {
                val section = publication.sections[shown] as SectionEntry
                StateMachineTask(publication, save, ze5(section.start), section, 12).invoke()
            } else {
                val title = parts[shown].title
                save.invoke(ReadingPosition("", shown, null, null, when {
                    document!!.kind == BookFormat2.PDF -> Localizer.format("\u7b2c %s \u9875", "Page %s", title ?: (shown + 1).toString())
                    else -> title ?: Localizer.format("\u7b2c %d \u7ae0", "Chapter %d", shown + 1)
                }))
            }
            kotlin.Unit
        }, null, document != null, Cleanup(0x6c0009, ReaderMenuAction(8), false), c, 0)
    }

    /** The receiver of the bookmark rows (a lazy list item's scope, which they only hold). */
    private val ROW = object : SearchState {}

    private fun dialog(onDismiss: () -> kotlin.Unit, colors: PageRenderer, c: ComposerHandle, body: (ComposerHandle) -> kotlin.Unit) {
        val ok = { cc: Any?, _: Any? ->
            Buttons.button(onDismiss, null, true, Cleanup(0x6c0007, ReaderMenuLambda(colors, 0), false), cc as ComposerHandle, 0); kotlin.Unit
        }
        val content = { cc: Any?, _: Any? ->
            NodeLayout.emit(cc as ComposerHandle, null, js0.a(null, null, cc, 0)) { body(cc) }; kotlin.Unit
        }
        Dialogs.alertDialog(onDismiss, ok, null, null, null, content, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
            ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, c, 0, 0, 0x80 or 0x200 or 0x400 or 4)
    }

    private fun text(text: String, modifier: Any?, color: Long, c: ComposerHandle) =
        ComposeText.text(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262136)
}
