// Written from their callers (ReaderPreviewJob, ProgressSyncCoroutine, FragmentResourceLoader: Readium's EPUB
// navigator fragment and its page fragments): the members those callers use on the stand-ins ReaderViewModel
// (the navigator), ReaderFragment (a page) and R2WebView (a page's web view).
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.readium.r2.navigator.R2BasicWebView
import org.readium.r2.navigator.R2WebView
import org.readium.r2.navigator.pager.R2ViewPager
import androidx.lifecycle.repeatOnLifecycle

/** The lifecycle states under their shrunk name. */
typealias iu3 = LifecycleState

typealias ReaderHost = ReaderViewModel
typealias ImageHolder = MediaType
/** A locator asked for (Readium's Locator). */
typealias Request = ParagraphInfo

/** Compose runtime-saveable members and the lifecycle's repeatOnLifecycle under their compiled class name. */
object uo3 {
    /** lerp(start, stop, fraction). */
    @JvmStatic
    fun s(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** listSaver: save turns (scope, value) into a list of saveable values; restore makes the value from that list. */
    @JvmStatic
    fun u(save: Any?, restore: Any?): ComposeFactory = ComposeFactory(8, save, restore, false)

    /** Material icon: the More-actions dots. */
    @JvmStatic
    fun o(): VectorIcon = PlaceholderIcons.get("Filled.MoreVert")

    /** Runs block each time the lifecycle reaches state (cancelled below it) until it is destroyed. */
    @JvmStatic
    suspend fun x(lifecycle: LifecycleHolder, state: LifecycleState, block: suspend CoroutineScope.() -> kotlin.Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}

/** A preview search a page is asked for: the text found (null when the search failed), the query, and how much to show. */
data class PreviewQuery(val text: String?, val preview: Any?, val maxTextLength: Int)

/** A preview search's result as the page shows it: the text (at most maxTextLength characters) and its query. */
data class PreviewSearch(val text: String, val query: Any?, val maxTextLength: Int)

/** A preview search that failed. */
object PreviewSearchError

fun ReaderFragment.showPreviewSearchResults(text: String, query: Any?, maxTextLength: Int) {
    previewSearch.value = PreviewSearch(if (maxTextLength >= 0 && text.length > maxTextLength) text.take(maxTextLength) else text, query, maxTextLength)
}

fun ReaderFragment.showPreviewSearchError() {
    previewSearch.value = PreviewSearchError
}

/** Sends a preview event of the page. */
fun ReaderFragment.emitPreviewEvent(name: String, payload: Map<String, Any?>) {
    previewEvents.tryEmit(name to payload)
}

/** Whether the page has finished loading. */
val ReaderFragment.isLoaded: StateFlow<Boolean> get() = pageFinished

/** How far the web view is scrolled through its content (0 to 1). */
val R2WebView.progression: Double
    get() {
        val range = (numPages - 1) * width
        return if (range <= 0) 0.0 else scrollX.toDouble() / range
    }

/** A scroll position: the progression through the content. */
class ScrollProgression(@JvmField val value: Double)

/** The progression each time the web view scrolls. */
val R2WebView.scrollModeFlow: Flow<ScrollProgression>
    get() = callbackFlow {
        setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> trySend(ScrollProgression(progression)) })
        awaitClose { setOnScrollChangeListener(null) }
    }

/** The column page now shown, from the scroll position. */
fun R2WebView.p(): Int = if (width <= 0) 0 else (scrollX / width).coerceIn(0, maxOf(numPages - 1, 0))

val R2WebView.mCurItem: Int get() = currentPage
val R2WebView.numPages: Int get() = `getNumPages$readium_navigator`()

/** The reader the web view reports to. */
val R2BasicWebView.listener: Any? get() = getListener<Any?>()

/** The reader's status: READY once its pager shows pages. */
enum class ReaderStatus { LOADING, READY }

val ReaderViewModel.status: ReaderStatus get() = if (viewPager != null && fragments.isNotEmpty()) ReaderStatus.READY else ReaderStatus.LOADING

fun ReaderViewModel.currentPageFragment(): ReaderFragment? = getCurrentFragment()

fun ReaderViewModel.pager(): R2ViewPager = viewPager ?: error("The reader has no pager yet")

fun ReaderViewModel.j(): LifecycleHolder = lifecycle

val ReaderViewModel.navigatorListener: Any? get() = listener

/** A reflowable page: the reading-order link it shows. */
class EpubReflowable(@JvmField val link: ParcelableLink)

/** The pager's pages: one per reading-order resource. */
class PageAdapter(@JvmField val resources: List<Any?>)

val ReaderViewModel.adapter: PageAdapter get() = PageAdapter(readingOrder.map { if (it is ParcelableLink) EpubReflowable(it) else it })

/** The positions of a reading order: one per resource, numbered from 1. */
class ReaderPositions(private val links: List<*>) {
    suspend fun positionsByUrl(): Map<LinkHref, List<ParagraphInfo>> =
        links.filterIsInstance<ParcelableLink>().withIndex().associate { (i, link) ->
            link.url() to listOf(ParagraphInfo(link.url(), link.type ?: MediaType.DEFAULT, link.title, ProgressInfo(progression = 0.0, position = i + 1)))
        }
}

val ReaderViewModel.positionSource: ReaderPositions get() = ReaderPositions(readingOrder)

/** The reading order by locator: the link of the resource a locator is in. */
class LinkIndex(private val links: List<*>) {
    fun linkFor(locator: ParagraphInfo): ParcelableLink? {
        val href = LinkHref(locator.href.toString().substringBefore('#')).normalized()
        return links.filterIsInstance<ParcelableLink>().firstOrNull { it.href.normalized() == href }
    }
}

class ReaderNavState(@JvmField val linkIndex: LinkIndex)

fun ReaderViewModel.state(): ReaderNavState = ReaderNavState(LinkIndex(readingOrder))

/** A resource of the publication: its bytes, read once asked. */
class ContentResource(private val publication: ReaderPublication, private val href: String) : java.io.Closeable {
    fun read(@Suppress("UNUSED_PARAMETER") range: Any?): ValueOrError<ByteArray, Exception> =
        publication.read(href)?.let { Succeeded(it) } ?: Failed(java.io.FileNotFoundException(href))

    override fun close() {}
}

/** The publication's resources by URL. */
class ResourceContainer2(private val publication: ReaderPublication?) {
    fun get(url: LinkHref): Any? = publication?.takeIf { it.read(url.href) != null }?.let { ContentResource(it, url.href) }
}

class ResourceHolder(@JvmField val container: ResourceContainer2)

val ReaderViewModel.resourceHolder: ResourceHolder get() = ResourceHolder(ResourceContainer2(publication as? ReaderPublication))

/** The URL with its "." and ".." segments resolved. */
fun LinkHref.resolved(): LinkHref = normalized()

/** The other spelling of the URL: percent-escapes decoded, or encoded when there were none. */
fun LinkHref.alternative(): LinkHref {
    val decoded = runCatching { java.net.URLDecoder.decode(href.replace("+", "%2B"), "UTF-8") }.getOrDefault(href)
    return LinkHref(if (decoded != href) decoded else java.net.URI(null, null, href, null).rawPath ?: href)
}

/** The value of a success, null for a failure (Try.getOrNull). */
fun <V> ValueOrError<V, *>.getOrNull(): V? = (this as? Succeeded<V>)?.value

/** The bytes as UTF-8 text. */
fun decodeText(bytes: ByteArray): ValueOrError<String, Exception> = try {
    Succeeded(String(bytes, Charsets.UTF_8))
} catch (e: Exception) {
    Failed(e)
}

fun parseHtml(html: String): Document = Jsoup.parse(html)

/** The element's HTML, itself included. */
fun Element.markup(): String = outerHtml()

/** Logs a failure the caller recovered from. */
object ErrorLogger {
    @JvmStatic
    fun report() {
        android.util.Log.w("Reader", "resource read failed")
    }
}
