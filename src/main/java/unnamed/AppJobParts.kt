// Stand-ins written from their callers, the app's pending coroutine bodies (RepositoryFetchJob,
// RefreshLauncher, ToggleStateUpdate, StartupCheckJob, CollectFlowContinuation, DelayedUpdate,
// WarmupCoroutine): only the members they call.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.ViewConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorlavan.knee.KneeApp
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * RepositoryFetchJob: fetches article id from the server and keeps it in the library of owner
 * accountKey; a row the owner has already keeps its own flags, tags and PDF.
 */
suspend fun ArticleRepository.saveArticle(id: Int, accountKey: String) {
    val fresh = ArticleRepository.fromDetail(ApiClientHolder.get().getApi().getArticleDetail(id), accountKey)
    val existing = articleDao.findByIdAndOwner(id, accountKey)
    if (existing == null) articleDao.upsert(fresh) else ArticleRepository.merge(this, existing, fresh)
}

/** RefreshLauncher's source: what loads again, forced or not, stale values allowed or not. */
fun interface RefreshFlow {
    suspend fun refresh(force: Boolean, allowStale: Boolean): Any?
}

/** RefreshLauncher's block: refreshes the flow, then hands its result to action. */
class RefreshAction(
    private val flow: RefreshFlow,
    private val forceRefresh: Boolean,
    private val allowStale: Boolean,
    private val action: SuspendStep,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { action.invoke(flow.refresh(forceRefresh, allowStale)) }).startCoroutineUninterceptedOrReturn(completion)
}

/** ToggleStateUpdate's animation spec: a float spec (t92) under the name it passes. */
typealias Holder2 = t92

/** Compose's PressInteraction.Release: the press (a ZeroSpec) ended by lifting. */
class PressReleased(@JvmField val press: Any) : DownloadTarget

/** Compose's PressInteraction.Cancel: the press ended without a click. */
class PressCancelled(@JvmField val press: Any) : DownloadTarget

/** Compose's MutableInteractionSource.emit: a release or cancel ends its press; any other interaction starts. */
fun DownloadSource.emit(interaction: DownloadTarget) {
    when (interaction) {
        is PressReleased -> (interaction.press as? DownloadTarget)?.let { removeTarget(it) }
        is PressCancelled -> (interaction.press as? DownloadTarget)?.let { removeTarget(it) }
        else -> addTarget(interaction)
    }
}

/** DelayedUpdate's name for emit. */
fun DownloadSource.submit(interaction: DownloadTarget) = emit(interaction)

/** DelayedUpdate's pending press. */
typealias PendingValue = DownloadTarget

/** DelayedUpdate's target: the press it emitted after the delay, and the other one. */
class UpdateTarget {
    var primaryValue: DownloadTarget? = null
    var secondaryValue: DownloadTarget? = null
}

/** Compose's tap-indication delay: the system tap timeout. */
object Timings {
    val delayMillis: Long get() = ViewConfiguration.getTapTimeout().toLong()
}

/** Compose's MutableIntState under ContentLoader's name. */
typealias IntCounter = ze5

/** CollectFlowContinuation's source: a library's article flow, its repository and what its collectors last received. */
class LibrarySource(@JvmField val articleFlow: Flow<*>, @JvmField val repository: ArticleRepository) {
    @JvmField val articles = MutableStateFlow<Any?>(null)
    @JvmField val savedArticles = MutableStateFlow<Any?>(null)
}

/** Mode 0 keeps the article flow's values, any other mode the saved articles. */
class LibrarySourceCollector(private val source: LibrarySource, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0) source.articles.value = value else source.savedArticles.value = value
    }
}

/** StartupCheckJob's check: the app update check, throttled as UpdateChecker does it. */
object UpdateCheckUseCase {
    /** installedVersion: the running build's version code (AppSettings.getId()). */
    suspend fun execute(@Suppress("UNUSED_PARAMETER") installedVersion: Int) = UpdateChecker.checkForUpdate(false)
}

fun KneeApp.checkUseCase() = UpdateCheckUseCase

/** WarmupCoroutine's names for the container's parts. */
val AppContainer2.livingReferenceRepository: LivingReferenceRepository get() = livingReferenceRepository<LivingReferenceRepository>()
val AppContainer2.bookRepository: LivingReferenceRepository get() = livingReferenceRepository<LivingReferenceRepository>()
val AppContainer2.eventStore: EventStore get() = EventStore(readerEvents)

/** The container's event bus (ReaderEvents) under WarmupCoroutine's name. */
class EventStore(@JvmField val bus: ReaderEvents)

/** A "refresh content" event (ServiceFactory2 case 28): the living reference shelf loads again. */
suspend fun AppContainer2.onEvent(@Suppress("UNUSED_PARAMETER") event: Any?) = livingReferenceRepository<LivingReferenceRepository>().refreshShelf(true)

suspend fun LivingReferenceRepository.loadReferences(forceRefresh: Boolean = false) = refreshShelf(forceRefresh)
suspend fun LivingReferenceRepository.refresh() = refreshShelf(false)

/** WarmupCoroutine's layout warm-up: lays out one line of text once, so the first screen's text layout is faster. */
suspend fun preloadLayout() = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
    val text = "Knee 膝关节"
    android.text.StaticLayout.Builder.obtain(text, 0, text.length, android.text.TextPaint(), 1000).build().lineCount
}

/** RequestContinuation's member-content API, served by the container's ServiceClient as ApiService is. */
val AppContainer2.apiClient: Lazy<RemoteApi>
    get() = lazyOf(
        java.lang.reflect.Proxy.newProxyInstance(
            RemoteApi::class.java.classLoader, arrayOf(RemoteApi::class.java), ServiceInvocationHandler(retrofitLazy.value as ServiceClient),
        ) as RemoteApi,
    )

/** A member content type's id in its API paths: its download key. */
val DownloadRequest.id: String get() = key

/** BookEntryLoader's names on the living reference: favorites reconciled before the lock is taken (ensureReady). */
fun LivingReferenceRepository.saveOwnership() = ensureReady()

/** The repository as the store of its shelf state (BookEntryLoader's repository.store.stateView). */
val LivingReferenceRepository.store: LivingReferenceRepository get() = this
val LivingReferenceRepository.stateView: kotlinx.coroutines.flow.StateFlow<SyncState> get() = snapshot
val LivingReferenceRepository.readingStateView: kotlinx.coroutines.flow.StateFlow<net.lorlavan.knee.data.livingreference.LivingReferenceReadingState> get() = reading

/** The loaded books' manifests by slug (BookEntryLoader's cache). */
val SyncState.cache: Map<String, net.lorlavan.knee.data.livingreference.BookManifest> get() = manifests

/** Loads book slug's manifest (its chapter list) under account generation. */
suspend fun LivingReferenceRepository.loadChapters(slug: String, generation: Long) = refreshManifest(slug, generation)

/** Whether the account is still the one of generation (false after a switch), for book slug's fallback. */
fun LivingReferenceRepository.checkAccount(@Suppress("UNUSED_PARAMETER") slug: String, generation: Long): Boolean = try {
    checkAccount(generation)
    true
} catch (e: IllegalStateException) {
    false
}

/** A clock as the living reference reads it: invoke() is the time in ms (Java callers get() it boxed). */
interface ClockSupplier : Supplier {
    override fun invoke(): Long
}

/** The wall clock (System.currentTimeMillis). */
object WallClock : ClockSupplier {
    override fun invoke(): Long = System.currentTimeMillis()
}

/** The book's language shelf: its slug and declared language as BookSummary.toBookLocale reads them. */
object BookLocales {
    fun resolve(slug: String, language: String?): LocaleSettings = toLocaleSettings(slug, language)
}

/** BookShelfRefresh's names on the living reference: a book leaving the shelf, the statuses that take it off. */
fun LivingReferenceRepository.removeBook(slug: String) = clearBook(slug)
val LivingReferenceRepository.Companion.FATAL_STATUS_CODES: Set<Int> get() = GONE_STATUS_CODES

/** The shelf's books (SyncState.summaries) and a copy with them for an account's language. */
val SyncState.bookShelf: List<net.lorlavan.knee.data.livingreference.BookSummary> get() = summaries
fun SyncState.copy(bookShelf: List<net.lorlavan.knee.data.livingreference.BookSummary>, account: LocaleSettings) =
    copy(summaries = bookShelf, language = account)

/** BookShelfRefresh's comparator (kind 5) over a shelf book comparator such as SortComparator 18 (recommended books first). */
class SelectorComparator(@Suppress("UNUSED_PARAMETER") kind: Int, private val inner: Comparator<Any?>) :
    Comparator<net.lorlavan.knee.data.livingreference.BookSummary> {
    override fun compare(a: net.lorlavan.knee.data.livingreference.BookSummary, b: net.lorlavan.knee.data.livingreference.BookSummary) =
        inner.compare(a, b)
}
