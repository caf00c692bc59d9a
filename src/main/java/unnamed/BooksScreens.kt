package unnamed

import android.content.Context
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import unnamed.RouteScreens.remember

/**
 * Written from the callers of the Books screens' parts (ReaderAction's graph routes deep_reads and book/{slug} here):
 * the shelf (the books of the shelf's language as ComposeLambda kind 10 rows under ContentSlotLambda 17's header,
 * the busy row 11 while the first load runs, a failed load's retry 19) and a book's page (a top bar with back, then
 * BookPageContent's refresh container over the book's catalogue, or the code's own unavailable message).
 */
object BooksScreens {
    private fun repository(): LivingReferenceRepository = ApiClientHolder.get().livingReferenceRepository()

    /** Runs the load; a failure other than cancellation becomes the message (null when it worked). */
    private suspend fun attempt(block: suspend () -> Unit): String? = try {
        block()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorMessages.messageFor(Localizer.localized("书架加载失败", "Couldn't load the shelf"), e)
    }

    /**
     * deep_reads: the shelf, refreshed on entry and by Retry (the repository's refreshShelf: the cached shelf first, then
     * the server's); a book opens its page, a book's reading position opens that chapter.
     */
    @JvmStatic
    fun shelf(host: ReaderRepository, pendingBookTarget: MutableState2, openCounter: ReaderOptions, c: ComposerHandle) {
        c.startReplaceGroup(-1630188400)
        val repository = repository()
        val state = m78.z(repository.snapshot, c).value as SyncState
        val reading = m78.z(repository.reading, c).value as LivingReferenceReadingState
        val failure = remember(c) { CollectedState(null) }
        val reload = remember(c) { CollectedState(0) }
        val load: suspend CoroutineScope.() -> Unit = { failure.value = attempt { repository.refreshShelf() } }
        Effects.launchEffect2(repository, reload.value, load, c)
        val books = state.summaries.filter { DispatchLambda(10, null, state.language).invoke(it) == true }
        val selections = HashMap<String, ReferenceSelection>()
        for (book in books) {
            (DispatchLambda(11, state, reading).invoke(book) as ReferenceSelection?)?.let { selections[book.slug] = it }
        }
        val open = SuspendStep { book ->
            KneeNavigation.openBook(host, pendingBookTarget, openCounter, (book as BookSummary).slug, null, null, null)
            Unit
        }
        val resume = { slug: Any?, entry: Any? ->
            KneeNavigation.openBook(host, pendingBookTarget, openCounter, slug as String, entry as String, null, null)
            Unit
        }
        ScrollingLists.lazyColumn(null, null, null, null, null, null, true, null, { scope: Any? ->
            val list = scope as LazyListScope
            list.item("header", null, ContentSlotLambda(17))
            if (state.loading && books.isEmpty()) list.item("loading", null, ContentSlotLambda(11))
            if (failure.value != null) {
                list.item("failure", null, { _: Any?, cc: Any?, _: Any? ->
                    ComposeText.text(failure.value as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        cc as ComposerHandle, 0, 0, 262142)
                    Buttons.button({ reload.value = reload.value as Int + 1; Unit }, null, true, ContentSlotLambda(19), cc as ComposerHandle, 0)
                    Unit
                })
            }
            for (book in books) list.item(book.slug, null, ComposeLambda(selections, book, open, resume, 10))
            Unit
        }, c, 0, 0)
        c.endGroup(false)
    }

    /**
     * book/{slug}?nodeSlug=: the book's page. Its manifest is loaded on entry (and again, forced, by the refresh);
     * a catalogue row opens its chapter, the other edition's button that edition's page. The catalogue's rows are the
     * manifest's nodes in their order, a node's children shown while it is expanded (its id in the expanded ids).
     */
    @JvmStatic
    fun book(host: ReaderRepository, slug: String, nodeSlug: String?, c: ComposerHandle) {
        c.startReplaceGroup(-1630188401)
        val repository = repository()
        val stateHolder = m78.z(repository.snapshot, c)
        val state = stateHolder.value as SyncState
        val context = c.consume(rf.b) as Context
        val scope = remember(c) { Effects.rememberCoroutineScope(c) }
        val listState = remember(c) { ListScrollState() }
        val load: suspend CoroutineScope.() -> Unit = { attempt { repository.openWork(slug) } }
        Effects.launchEffect(load, c, slug)
        val manifest = state.manifests[slug]
        val reading = m78.z(repository.reading, c)
        val expanded = remember(c) { CollectedState(emptyList<String>()) }
        val shown = HashSet<String>()
        val entries = manifest?.orderNodes().orEmpty().filter { (node, _) ->
            (node.parentId == null || node.parentId in shown && node.parentId in expanded.value as List<*>) && shown.add(node.id)
        }.map { CatalogEntry(it.first, it.second) }
        val onRefresh = object : Action {
            override fun invoke(): Any = scope.launch { attempt { repository.openWork(slug, null, true) } }
        }
        val openOther = { other: Any? -> host.navigateWith("book/" + android.net.Uri.encode(other as String), null); Unit }
        val openEntry = { entry: Any? -> host.navigateWith(BookUtils.buildChapterPath(slug, entry as String, null), null); Unit }
        val back = { host.popBackStack(); Unit }
        val body = BookPageContent(onRefresh, stateHolder, manifest, openOther, slug, repository.findOnlineUrl(slug, null), context,
            listState, state.findBundle(slug), openEntry, null, expanded, reading, null, null, null, null, scope, null, repository,
            entries, null, null)
        Scaffolds.scaffold(null, BookPageTopBar(ReaderFactoryStep3(manifest, slug, stateHolder, 14), back, manifest, scope, context), null, null,
            null, 0, 0L, 0L, null, body, c, 805306416, 0x1fd)
        c.endGroup(false)
    }

    /**
     * book/{workSlug}/chapters/{slug}?sectionId=: the chapter screen (ChapterScreen, whose main content is
     * the chapter list beside or in a drawer over the reader page). The book and chapter are loaded on entry; once the
     * chapter's content is there, its sanitized page (LivingReferenceHtml) becomes the loaded chapter the page shows.
     * A pick in the chapter list opens that chapter in place of this one.
     */
    @JvmStatic
    fun chapter(host: ReaderRepository, workSlug: String, slug: String, sectionId: String?, c: ComposerHandle) {
        c.startReplaceGroup(-1630188402)
        val repository = repository()
        val syncState = m78.z(repository.snapshot, c)
        val readingState = m78.z(repository.reading, c)
        val settingsState = m78.z(repository.settings, c)
        val state = syncState.value as SyncState
        val context = c.consume(rf.b) as Context
        val scope = remember(c) { Effects.rememberCoroutineScope(c) }
        val loaded = remember(c) { CollectedState(null) }
        val load: suspend CoroutineScope.() -> Unit = {
            attempt { repository.openWork(workSlug, slug) }
            repository.snapshot.value.entryContents[entryKey(workSlug, slug)]?.let { content ->
                loaded.value = LabelSet(slug, entryKey(workSlug, slug) + "@" + content.contentRevision, content.contentRevision,
                    LivingReferenceHtml.renderHtml(content.entry, LocaleSettings.current()))
            }
        }
        Effects.launchEffect2(workSlug, slug, load, c)
        val bundle = state.findBundle(workSlug)
        val entry = bundle?.entries?.firstOrNull { it.slug == slug }
        val extras = remember(c) { arrayOf(CacheOptions(), NotesWebBridge(), ThemeColors(), ContentOptions(null), 0L,
            NavigationStateHolder(NavigationState.Closed, SuspendStep { true })) }
        val bridge = extras[1] as NotesWebBridge
        // A book-search hit (ReaderHelpersLambda keeps it pending) is found and selected on the page once it is ready.
        val finder = ChapterFindHolder(bridge, extras[0] as CacheOptions)
        val findHit: suspend CoroutineScope.() -> Unit = {
            val hit = PendingFindRequests.current.value
            if (hit != null && finder.isReady) {
                PageLoadTask().runFirst(entry, hit.query, finder, finder, CollectedState(repository.snapshot.value.entryContents[entryKey(workSlug, slug)]))
            }
        }
        val openEntry = SuspendStep { target ->
            val entrySlug = when (target) {
                is net.lorlavan.knee.data.livingreference.LivingReferenceEntry -> target.slug
                is net.lorlavan.knee.data.livingreference.BookSearchItem -> target.entrySlug
                else -> target as? String
            }
            if (entrySlug != null && entrySlug != slug) {
                host.navigateWith(BookUtils.buildChapterPath(workSlug, entrySlug, null), NavOptionsLambda(15))
            } else if (target is net.lorlavan.knee.data.livingreference.BookSearchItem) {
                scope.launch(block = findHit)
            }
            Unit
        }
        val openSection = SuspendStep { section ->
            if (section is String) host.navigateWith(BookUtils.buildChapterPath(workSlug, slug, section), NavOptionsLambda(15))
            Unit
        }
        val back = object : NoArgFunction {
            override fun invoke(): Any? {
                host.popBackStack()
                return Unit
            }
        }
        // The screen's own states, kept across passes: s[n] in the order ChapterScreen takes them; s[5] the note store.
        val s = remember(c) {
            arrayOf<Any?>(false, false, null, true, null, ApiClientHolder.get().noteStoreLazy.value, null, emptyList<Any>(), false, null,
                null, null, null, null, false, false, null, null, null, null, false, null).map { CollectedState(it) }
        }
        // The chapter's sections (its headings with ids, as the page's Reader.headings lists them), the ones saved, and
        // where the page is read (the reading point ReadingPointSaver keeps), for the chapter list's "This Chapter".
        val page = loaded.value as LabelSet?
        val sections = if (page?.chapterId != slug) emptyList() else org.jsoup.Jsoup.parseBodyFragment(page.source)
            .select("h1[id],h2[id],h3[id],h4[id]").map { NoteItem(it.id(), it.tagName().substring(1).toInt(), it.text(), "#" + it.id()) }
        val saved = (readingState.value as LivingReferenceReadingState).savedSections
            .filter { it.workSlug == workSlug && it.entrySlug == slug }.map { it.sectionId }.toSet()
        // The spot the page reports it is read at: its section's title and anchor are what "Share Current Section" shares.
        val spot = s[16].value as LocaleSetting?
        Effects.launchEffect2(page?.contentKey, spot != null, findHit, c)
        // The chapter's notes (highlights, underlines and notes: the page marks them), read again at each revision of the note store.
        val store = s[5].value as NoteStore
        m78.z(store.revisionFlow, c).value
        val notes = chapterNotes(store, workSlug, entry, bundle)
        // A note tapped on the page opens in the note sheet; a selection's Highlight, Underline or Note becomes a note.
        bridge.onNoteTap = SuspendStep { id ->
            notes.firstOrNull { NoteCodec.normalizeUuid((it as ReadingNote).id) == id }?.let { s[17].value = it }
            Unit
        }
        bridge.selectionListener = SelectionListener { target, selection ->
            if (entry != null && bundle != null && page != null) {
                val range = selection.textRange
                val section = range?.startPoint?.chapterId
                val anchor = CompatApi.createAnchor(AnchorInput(selection.quote, selection.prefix, selection.suffix,
                    sections.firstOrNull { it.id == section }?.title, section, range?.startPoint?.childIndex, range?.startPoint?.offset ?: 0,
                    range?.endPoint?.offset ?: 0, null, null), slug, bundle.id, page.contentKey)
                val kind = when (target) {
                    MenuEntry.UNDERLINE -> AnnotationType.UNDERLINE
                    MenuEntry.NOTE -> AnnotationType.NOTE
                    else -> AnnotationType.HIGHLIGHT
                }
                val now = System.currentTimeMillis()
                val key = CitationFactory.create(workSlug, entry.slug, entry.title, JournalRepository.ownerFor(null), bundle.id)
                val note = ReadingNote(null, key, anchor, kind, null, selection.quote, "", now, now, null, 65041)
                if (kind == AnnotationType.NOTE) {
                    s[11].value = ""
                    s[10].value = note
                } else {
                    val saver = BookmarkSaver(JournalRepository().apply { this.store = store }, note, s[9], null, 1)
                    scope.launch { saver(this) }
                }
            }
        }
        val reading = readingState.value as LivingReferenceReadingState
        val night = (settingsState.value as net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings?)?.theme == "night"
        val screen = ChapterScreen(s[0], entry, workSlug, repository, bridge, s[1], spot, s[2],
            extras[0] as CacheOptions, openEntry, context, scope, null, extras[5] as NavigationStateHolder, s[3], slug, bundle, s[4],
            sections, s[5], loaded, saved, repository.accountGeneration, s[7], s[8], s[9], s[10], s[11], s[12], s[13],
            extras[2] as ThemeColors, extras[3] as ContentOptions, back, null, false, reading.hasBookmark(slug, workSlug), spot?.heading, readingState, s[14],
            openSection, spot?.anchorId, syncState, notes, night, s[15], s[16],
            SuspendStep { article -> host.navigateWith("article/$article", null); Unit }, sectionId, 0L, settingsState, s[17], s[20], s[18])
        screen.G(c, 1)
        c.endGroup(false)
    }

    /**
     * A chapter's notes in the note store, bookmarks left out, under the owner Bookmark Current Spot saves them with (the device's):
     * the store matches a book's notes on the book (its identity key), so those of the chapter are the ones its source names.
     */
    @JvmStatic
    fun chapterNotes(store: NoteStore?, workSlug: String, entry: LivingReferenceEntry?, bundle: LivingReferenceBundle?): List<Any?> =
        if (store == null || entry == null || bundle == null) emptyList()
        else store.listNotes(CitationFactory.create(workSlug, entry.slug, entry.title, JournalRepository.ownerFor(null), bundle.id), null, false)
            .filter { (it as ReadingNote).source.chapterSlug == entry.slug }
}
