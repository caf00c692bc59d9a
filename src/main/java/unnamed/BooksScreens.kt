package unnamed

import android.content.Context
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from the callers of the Books screens' parts (ReaderAction's graph routes deep_reads and book/{slug} here):
 * the shelf (the books of the shelf's language as ComposeLambda kind 10 rows under ContentSlotLambda 17's header,
 * the busy row 11 while the first load runs, a failed load's retry 19) and a book's page (a top bar with back, then
 * LivingReferenceContent2's refresh container over the book's catalogue, or the code's own unavailable message).
 */
object BooksScreens {
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: ComposerHandle, init: () -> T): T {
        var v = c.rememberedValue()
        if (v === ComposeDefaults.EMPTY) {
            v = init()
            c.updateRememberedValue(v)
        }
        return v as T
    }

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

    /** deep_reads: the shelf, loaded on entry; a book opens its page, a book's reading position opens that chapter. */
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
     * a catalogue row opens its chapter, the other edition's button that edition's page.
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
        val onRefresh = object : Action {
            override fun invoke(): Any = scope.launch { attempt { repository.openWork(slug, null, true) } }
        }
        val openOther = { other: Any? -> host.navigateWith("book/" + android.net.Uri.encode(other as String), null); Unit }
        val openEntry = { entry: Any? -> host.navigateWith(BookUtils.buildChapterPath(slug, entry as String, null), null); Unit }
        val back = { host.popBackStack(); Unit }
        val body = LivingReferenceContent2(onRefresh, stateHolder, manifest, openOther, slug, repository.findOnlineUrl(slug, null), context,
            listState, state.findBundle(slug), openEntry, null, null, null, null, null, null, null, scope, null, repository,
            emptyList<Any>(), null, null)
        Scaffolds.scaffold(null, TitleLambda(manifest?.work?.title ?: Localizer.localized("证据书", "Evidence book"), back, 5), null, null,
            null, 0, 0L, 0L, null, body, c, 805306416, 0x1fd)
        c.endGroup(false)
    }
}
