package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity

// Written from their callers (MultiCoroutineTask's cases, GlanceWidgetTask): the small types those
// cases read their slots as.

/** A slot a suspend lambda writes and reads across its steps (kotlin.jvm.internal.Ref.ObjectRef). */
class ValueRef {
    @JvmField var value: Any? = null
}

/** Case 0: what is done with each item taken from a conflated channel, with the two states it updates. */
fun interface ChannelConsumer {
    suspend fun consume(item: Any?, first: MutableState<*>, second: MutableState<*>)
}

/** Case 0: the launched handling of one channel item. */
class ChannelItemTask(
    private val item: Any?,
    private val consumer: ChannelConsumer,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = consumer.consume(item, first, second)
}

/** Glance's AppWidgetId: the id of one placed widget. */
data class WidgetId(@JvmField val appWidgetId: Int)

/** Glance's unique names of a widget's session work. */
object WidgetNames {
    @JvmStatic
    fun uniqueName(appWidgetId: Int): String = "appWidget-$appWidgetId"
}

/**
 * A widget's definition (GlanceAppWidget): the layout its first content is loaded from (null when
 * it has none) and how that content is loaded.
 */
abstract class WidgetProvider {
    open val layout: Int? = null

    /** The content shown until the session composes: the layout inflated as RemoteViews. */
    open suspend fun load(context: Context, layout: Int, key: String): Any? = RemoteViews(context.packageName, layout)

    /** The widget's composable content; a widget without one composes nothing. */
    open fun provideContent(context: Context, session: WidgetSession, composer: bj2) {}
}

/**
 * Glance's AppWidgetSession: the running session of one widget. It holds the content and options
 * shown, and completes with the session's result or its composition error.
 */
class WidgetSession(provider: WidgetProvider, @JvmField val widgetId: WidgetId, options: Bundle? = null) {
    @JvmField val key: String = WidgetNames.uniqueName(widgetId.appWidgetId)
    @JvmField val definition: WidgetProvider = provider
    @JvmField val loader: WidgetProvider = provider
    @JvmField val content: MutableState<Any?> = SessionState(null)
    @JvmField val options: MutableState<Bundle?> = SessionState(options)
    private val result = CompletableDeferred<Any?>()

    /** Ends the session with its result. */
    fun complete(value: Any?) {
        result.complete(value)
    }

    suspend fun awaitResult(): Any? = result.await()

    /** Logs the error and ends the session with it. */
    fun onCompositionError(context: Context, error: Throwable) {
        Log.e("GlanceAppWidget", "Error in composition of widget ${widgetId.appWidgetId} (${context.packageName})", error)
        result.completeExceptionally(error)
    }

    private class SessionState<T>(initial: T) : MutableState<T> {
        @Volatile override var value: T = initial
    }
}

/** Glance's SessionManager: the running sessions by unique name. */
class SessionRegistry {
    @JvmField val sessions = java.util.concurrent.ConcurrentHashMap<String, Any>()

    fun isRunning(context: Context, name: String): Boolean = sessions.containsKey(name)

    fun start(context: Context, session: WidgetSession) {
        sessions[session.key] = session
    }
}

/** Case 4: the reading-note store's suspend save as Kotlin callers call it. */
object BookRepository {
    @JvmStatic
    suspend fun saveNote(store: NoteStore, note: ReadingNote): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> NoteStore.saveNote(store, note, continuation) }
}

/** The reader's message line. */
val LocalDocumentReaderActivity.messages: ObservableValue get() = errorMessage

/** Case 9: the page a render request asks for. */
class PageRequest(@JvmField val pageIndex: Int)

/** Case 9: the cancelled flag of a render request. */
class CancelFlag(@Volatile @JvmField var value: Boolean = false)

/** Case 10: a search backend: the items for a query and whether more are available. */
fun interface SearchService {
    suspend fun search(query: String): Pair<List<Any?>, Boolean>
}

/** Case 10: the query run off the main thread (built as kind 14). */
class QueryTask(
    private val query: String,
    private val service: SearchService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = service.search(query)
}

/** Compose state helpers the screens share. */
object StateHelpers {
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The text a WebView script returned: evaluateJavascript hands back a JSON value, so a JSON
     * string is unquoted; "null", empty or missing results are null.
     */
    @JvmStatic
    fun unwrapJsResult(raw: String?): String? {
        if (raw == null || raw.isEmpty() || raw == "null") return null
        if (raw.length >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
            val text = org.json.JSONArray("[$raw]").optString(0, "")
            return text.takeIf { it.isNotEmpty() && it != "null" }
        }
        return raw
    }
}

/** Case 11: Compose's MutatorMutex: one mutation at a time, a new one interrupting the running one. */
class MutationGuard {
    @JvmField val currentMutation = AtomicReference<ActiveMutation?>(null)
    @JvmField val mutex = Mutex()
}

/** A running mutation and its job. */
class ActiveMutation(@JvmField val job: Job) {
    @JvmField val priority = MutationPriority.Default
}

/** MutatePriority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }

/** The cancellation a running mutation gets when a new one takes over. */
class InterruptedMutationException(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    java.util.concurrent.CancellationException(message)

/** Case 3: the reading layout of a living-reference chapter: whether it shows its header row. */
class ReadingLayout(@JvmField val showsHeader: Boolean)

/** Case 3: a row of the references list and the reference it shows. */
class ReferenceEntry(@JvmField val reference: ReferenceTarget)

/** A reference's id and the anchor it is cited under. */
class ReferenceTarget(@JvmField val id: String, @JvmField val anchorId: String?)

/** Case 3: the reading header shown above a chapter's references. */
object ReadingHeaders {
    /** The entry last read in the work, shown as a header when the layout has a header row. */
    @JvmStatic
    fun headerFor(layout: ReadingLayout, state: LivingReferenceReadingState, workId: String): String? =
        if (layout.showsHeader) state.lastEntryByWork[workId] else null
}

/** Case 14: a lifecycle observer that the lifecycle can remove. */
typealias LifecycleObserverHandle = ou3

/** Case 14: the lifecycle a block repeats on. */
typealias AppLifecycle = LifecycleHolder

/**
 * Case 14: repeatOnLifecycle's observer: on startEvent it launches block in scope (under mutex),
 * on cancelEvent it cancels that launch, and on ON_DESTROY it resumes the waiting continuation.
 */
class RepeatingObserver(
    private val startEvent: LifecycleEvent?,
    private val launchedJob: ValueRef,
    private val scope: CoroutineScope,
    private val cancelEvent: LifecycleEvent?,
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: Any?,
) : ou3 {
    @Suppress("UNCHECKED_CAST")
    override fun l(source: SessionOwner, event: LifecycleEvent) {
        if (event == startEvent) {
            launchedJob.value = scope.launchLocked(mutex, block as suspend CoroutineScope.() -> kotlin.Unit)
            return
        }
        if (event == cancelEvent) {
            (launchedJob.value as Job?)?.cancel()
            launchedJob.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY && continuation.isActive) {
            continuation.resumeWith(Result.success(kotlin.Unit))
        }
    }

    private fun CoroutineScope.launchLocked(mutex: Mutex, block: suspend CoroutineScope.() -> kotlin.Unit): Job =
        launch {
            mutex.lock()
            try {
                kotlinx.coroutines.coroutineScope(block)
            } finally {
                mutex.unlock()
            }
        }
}

/** Case 12: an HTTP response as Coil's network fetcher reads it: status, headers and body. */
class NetworkResponse(@JvmField val code: Int, @JvmField val headers: okhttp3.Headers, @JvmField val body: okhttp3.ResponseBody?)

/** The Content-Type header, null when absent. */
fun okhttp3.Headers.contentType(): String? = get("Content-Type")

/** Case 12: an entry of the image disk cache: the stored response's headers and body files. */
class CacheSnapshot(@JvmField val metadata: java.io.File, @JvmField val data: java.io.File)

/** Case 12: a fetched image source, its MIME type and where it came from (Coil's SourceFetchResult). */
class FetchResult(@JvmField val source: Any?, @JvmField val mimeType: String?, @JvmField val origin: DataOrigin) : FetchOutcome

/** Case 12: the bytes of a response body held in memory. */
typealias MemoryBuffer = okio.Buffer

/** Case 12: reads a response body into memory. */
object BodyReader {
    @JvmStatic
    fun readAll(body: okhttp3.ResponseBody): okio.Buffer = okio.Buffer().also { buffer -> body.source().use { buffer.writeAll(it) } }
}

/** Case 12: an image source over bytes in memory. */
class BufferImageSource(@JvmField val buffer: okio.Buffer, @JvmField val fileSystem: okio.FileSystem, @JvmField val metadata: Any?)

/**
 * Case 12: Coil's NetworkFetcher for one url: a successful response is written to the disk cache
 * (when the fetch has one) and the image then read from the cached files.
 */
class NetworkFetch(@JvmField val url: String, private val cacheDir: java.io.File?) {
    fun fileSystem(): okio.FileSystem = okio.FileSystem.SYSTEM

    /** The response stored in a cache entry: its status line code and headers, no body. */
    fun toResponse(snapshot: CacheSnapshot): NetworkResponse {
        val lines = snapshot.metadata.readLines()
        val headers = okhttp3.Headers.Builder()
        for (line in lines.drop(1)) {
            val colon = line.indexOf(':')
            if (colon > 0) headers.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim())
        }
        return NetworkResponse(lines.firstOrNull()?.toIntOrNull() ?: 200, headers.build(), null)
    }

    /** The cached image bytes as a source. */
    fun toSource(snapshot: CacheSnapshot): BufferImageSource =
        BufferImageSource(okio.Buffer().also { buffer -> snapshot.data.inputStream().use { buffer.readFrom(it) } }, fileSystem(), null)

    companion object {
        /**
         * Stores a successful response in the fetch's cache and returns its entry; null without a
         * cache or for an unsuccessful or bodiless response (the previous entry is then kept).
         */
        @JvmStatic
        fun writeToCache(fetch: NetworkFetch, snapshot: CacheSnapshot?, cached: NetworkResponse?, response: NetworkResponse): CacheSnapshot? {
            val dir = fetch.cacheDir ?: return null
            val body = response.body
            if (response.code !in 200..299 || body == null) return snapshot
            dir.mkdirs()
            val name = with(okio.ByteString) { fetch.url.encodeUtf8() }.sha256().hex()
            val entry = CacheSnapshot(java.io.File(dir, "$name.0"), java.io.File(dir, "$name.1"))
            entry.metadata.writeText(buildString {
                append(response.code).append('\n')
                for (i in 0 until response.headers.size) append(response.headers.name(i)).append(": ").append(response.headers.value(i)).append('\n')
            })
            body.source().use { source -> entry.data.outputStream().use { source.inputStream().copyTo(it) } }
            return entry
        }

        /** The content type, unless it is a generic binary one; then the type the url's extension names. */
        @JvmStatic
        fun mimeTypeFor(url: String, contentType: String?): String? {
            if (contentType != null && !contentType.startsWith("text/plain") && !contentType.startsWith("application/octet-stream")) {
                return contentType.substringBefore(';').trim()
            }
            val extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(url)
            return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: contentType
        }
    }
}

/** Case 13: the bookmark a label edit is for. */
class BookmarkTarget(@JvmField val id: String)

/** Case 13: the viewer's notes of a document, bookmarks included when asked. */
@Suppress("UNCHECKED_CAST")
fun NoteStore.streamBookmarks(viewer: Int?, source: DocumentKey, includeBookmarks: Boolean): List<ReadingNote> =
    listNotes(source, viewer, includeBookmarks) as List<ReadingNote>

/** Case 13: the bookmark with a new label (a bookmark's text) and update time. */
fun ReadingNote.copy(source: String, updatedAt: Long): ReadingNote = ReadingNote(
    id, this.source, anchor, kind, color, quote, source, createdAt, updatedAt, deletedAt, localRevision, revisionID,
    ancestorRevisionIDs, serverRevision, resolution, conflictOf,
)

/** Case 5: the id of a library document. */
val LocalDocument.id: String get() = documentId

/** Case 5: the format of a library document. */
val LocalDocument.format: BookFormat2 get() = kind

/** Case 5: the file name a shared or exported document takes: its title and its format's extension. */
fun LocalDocument.fileName(): String =
    title.replace(Regex("[\\\\/:*?\"<>|]"), "_").trim().ifEmpty { "document" } + "." + kind.extension

/** Case 5: the stored original of a library document. */
fun LocalLibrary.fileFor(documentId: String): java.io.File =
    resolveOriginal(documentId) ?: throw java.io.FileNotFoundException("No original file for $documentId")

/** Case 5: a file to share, the name it is shared under and its MIME type. */
class SharedFile(@JvmField val file: java.io.File, @JvmField val name: String, @JvmField val mimeType: String)

/** Case 5: on the main thread, hands the file to share to the screen's state (built as kind 18). */
class SharedFileTask(
    private val shared: SharedFile,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (state as MutableState<Any?>).value = shared
        return kotlin.Unit
    }
}

/** Case 5: on the main thread, shows a failure's message in the screen's error state (built as kind 0). */
class ErrorTask(
    private val error: Throwable,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (state as MutableState<Any?>).value = error.message
            ?: if (LocaleSettings.prefersEnglish()) "Unable to share the file" else "\u6587\u4ef6\u672a\u80fd\u5206\u4eab"
        return kotlin.Unit
    }
}

/** Case 15: a widget session's composable content: the widget's own content in the session's context. */
class SessionContent(private val context: Context, private val session: WidgetSession) : nh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        session.definition.provideContent(context, session, p1 as bj2)
        return kotlin.Unit
    }
}

/** Case 15: a composition's recompose loop: on each frame, recomposes what a state change invalidated. */
class RecompositionLoop(private val composition: SlotComposer) {
    suspend fun runRecomposition(): Nothing {
        while (true) {
            androidx.compose.runtime.withFrameNanos { if (composition.hasInvalidations()) composition.recompose() }
        }
    }
}

/** Coroutine helpers of the widget sessions. */
object CoroutineHelpers {
    @JvmStatic
    fun cancelWith(scope: CoroutineScope, cause: java.util.concurrent.CancellationException) {
        scope.coroutineContext[Job]?.cancel(cause as? kotlinx.coroutines.CancellationException ?: kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}

/** Case 16: the velocity of a drag, from the positions and times of its pointer changes. */
class GestureTracker(@Suppress("UNUSED_PARAMETER") scope: PointerScope) {
    private var firstTime = 0L
    private var firstPosition = 0L
    private var lastTime = 0L
    private var lastPosition = 0L

    fun add(change: PointerInputChange) {
        if (firstTime == 0L) {
            firstTime = change.uptimeMillis
            firstPosition = change.position
        }
        lastTime = change.uptimeMillis
        lastPosition = change.position
    }

    /** Pixels per second, x and y packed as float bits; zero for a gesture without time between changes. */
    fun velocity(): Long {
        val seconds = (lastTime - firstTime) / 1000f
        if (seconds <= 0f) return 0L
        val vx = (Float.fromBits((lastPosition shr 32).toInt()) - Float.fromBits((firstPosition shr 32).toInt())) / seconds
        val vy = (Float.fromBits(lastPosition.toInt()) - Float.fromBits(firstPosition.toInt())) / seconds
        return Size.of(vx, vy)
    }

    fun reset() {
        firstTime = 0L
        lastTime = 0L
    }
}

/**
 * Case 16: one drag gesture: onDown with the first pointer's position, onDrag with each move
 * (change, x and y amounts), onUp with the last position and onEnd with the release velocity.
 */
class GestureTask(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val tracker: GestureTracker,
    private val onDown: Function1<*, *>,
    private val onUp: Function1<*, *>,
    private val onDrag: Function3<*, *, *, *>,
    private val onEnd: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerScope) {
        pointerScope.awaitPointerEventScope {
            var change = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed } ?: return@awaitPointerEventScope
            tracker.reset()
            tracker.add(change)
            (onDown as (Any?) -> Any?)(change.position)
            while (true) {
                val next = awaitPointerEvent().changes.firstOrNull { it.id == change.id } ?: continue
                tracker.add(next)
                if (!next.pressed) {
                    (onUp as (Any?) -> Any?)(next.position)
                    (onEnd as (Any?) -> Any?)(tracker.velocity())
                    return@awaitPointerEventScope
                }
                val dx = Float.fromBits((next.position shr 32).toInt()) - Float.fromBits((next.previousPosition shr 32).toInt())
                val dy = Float.fromBits(next.position.toInt()) - Float.fromBits(next.previousPosition.toInt())
                (onDrag as (Any?, Any?, Any?) -> Any?)(next, dx, dy)
                change = next
            }
        }
    }
}

/** Compose's forEachGesture: runs block for one gesture after another, each after all pointers are up. */
suspend fun forEachGesture(scope: PointerScope, block: suspend (PointerScope) -> kotlin.Unit) {
    while (kotlinx.coroutines.currentCoroutineContext()[Job]?.isActive != false) {
        block(scope)
        scope.awaitPointerEventScope {
            while (awaitPointerEvent().changes.any { it.pressed }) {
            }
        }
    }
}


/** Case 1: the file an article's PDF is stored under, and the article it is attached to. */
val ArticleEntity.fileName: String get() = "$title.pdf"

val ArticleEntity.documentId: Int get() = articleId

/** Case 1: the import the repository is running now (the article id it was started for). */
fun ArticleRepository.markImporting(id: String) {
    ArticleImports.active[this] = id
}

/** Case 1: the account an import may still report for: its previousId is currentArticleId() when it started (LambdaDispatcher2 case 14). */
fun ArticleRepository.importingId(): String? = currentArticleId()

/** Case 1: the copied share of the picked file, shown while the import started for previousId is still the running one. */
class ImportProgress(private val previousId: String?, private val controller: ViewModelRef) : (Float) -> Any? {
    override fun invoke(fraction: Float): Any? {
        if (controller.repository.importingId() == previousId) controller.busyState.value = fraction < 1f
        return kotlin.Unit
    }
}

/** Case 1: copies the picked PDF into the app's import cache (built as kind 13) through BookUtils.copyPdf, as copyEpub does; returns the copy. */
class CopyTask(
    private val progress: (Float) -> Any?,
    private val title: String,
    private val fileName: String,
    private val context: Context,
    private val uri: android.net.Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dir = java.io.File(context.cacheDir, "imports").apply { mkdirs() }
        val target = java.io.File(dir, fileName.replace(Regex("[\\\\/:*?\"<>|]"), "_").ifBlank { "$title.pdf" })
        return copyUri(context, uri, target, progress, BookUtils::copyPdf)
    }
}

/** Case 1: where imported article documents are kept (files/pdfs). */
fun AppContainer2.documentsDir(): java.io.File = java.io.File(appContext.filesDir, "pdfs").apply { mkdirs() }

/** Case 1: moving files into the app's storage. */
object StorageFiles {
    /** Moves file into dir, keeping its name unless one is taken there ("name (2).pdf"); returns the moved file. */
    @JvmStatic
    fun moveInto(dir: java.io.File, file: java.io.File): java.io.File {
        dir.mkdirs()
        var target = java.io.File(dir, file.name)
        var n = 2
        while (target.exists()) {
            target = java.io.File(dir, "${file.nameWithoutExtension} ($n).${file.extension}")
            n++
        }
        if (!file.renameTo(target)) {
            file.copyTo(target)
            file.delete()
        }
        return target
    }
}

/** Cases 7 and 8: where the reader is: the href and title of the page shown, and its locator as JSON. */
class PageLocation(private val link: ParcelableLink?) {
    val href: String get() = link?.href?.href ?: ""
    val title: String? get() = link?.label

    fun locator(): org.json.JSONObject = org.json.JSONObject().put("href", href).put("title", title ?: org.json.JSONObject.NULL)
}

/** Cases 7 and 8: the reader's location, following the page it shows. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class PageLocations(private val links: kotlinx.coroutines.flow.StateFlow<Any?>) : kotlinx.coroutines.flow.StateFlow<PageLocation> {
    override val value: PageLocation get() = PageLocation(links.value as ParcelableLink?)
    override val replayCache: List<PageLocation> get() = listOf(value)

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<PageLocation>): Nothing =
        links.collect { collector.emit(PageLocation(it as ParcelableLink?)) }
}

@Suppress("UNCHECKED_CAST")
val ReaderViewModel.locations: PageLocations get() = PageLocations(currentLink as kotlinx.coroutines.flow.StateFlow<Any?>)

/** Runs a script in the page shown and returns its JSON result; null without a page. */
suspend fun ReaderViewModel.evaluateScript(script: String): String? = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
    val webView = currentFragment?.webView ?: return@withContext null
    kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
        webView.evaluateJavascript(script) { result -> if (continuation.isActive) continuation.resumeWith(Result.success(result)) }
    }
}

/** Case 7: each location the reader reaches: handed to onLocation and kept as the current one. */
class LocationTask(
    private val document: LocalDocument,
    private val onLocation: Function1<*, *>,
    private val current: Any?,
    @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PageLocation) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(location: PageLocation) {
        (current as? MutableState<Any?>)?.value = location
        (onLocation as (Any?) -> Any?)(location.locator().put("documentId", document.documentId).toString())
    }
}

/** Case 8: the publication's manifest and its reading order. */
val ProviderRegistry.manifest: PublicationManifest get() = store

@Suppress("UNCHECKED_CAST")
val PublicationManifest.readingOrder: List<ParcelableLink> get() = links as List<ParcelableLink>

val LinkTarget.href: Any get() = value

/** Case 8: a selection's character range in its page text. */
class SelectionTextRange(@JvmField val start: Int, @JvmField val end: Int) {
    companion object {
        @JvmStatic
        fun fromJson(json: org.json.JSONObject) = SelectionTextRange(json.optInt("start", 0), json.optInt("end", 0))
    }
}

/** Case 8: the chapter title of a resource path from the table of contents (its links). */
object TocLookup {
    @JvmStatic
    fun chapterTitle(path: String, toc: List<Any?>): String? = toc.firstNotNullOfOrNull { item ->
        val link = item as? ParcelableLink ?: return@firstNotNullOfOrNull null
        link.label?.takeIf { it.isNotBlank() && ReaderUtils.normalizePath(link.href.href.removePrefix("/")) == path }
    }
}

/** Case 8: the kind of document a note's selection comes from. */
enum class NoteSourceType { EPUB, PDF, TXT }

/** Case 8: the address a local document's notes name it by. */
val LocalDocument.sourceUri: String get() = "local:$documentId"

/** Case 8: a note not yet saved, from a reader selection: where it is, what was selected and around it. */
data class SelectionDraft(
    val sourceType: NoteSourceType,
    val chapter: String?,
    val quote: String,
    val prefix: String,
    val suffix: String,
    val page: Int?,
    val path: String?,
    val locator: String?,
    val range: SelectionTextRange?,
    val rect: Any?,
    val color: Any?,
    val sourceUri: String?,
    val noteId: String?,
    val text: String?,
    val chapterIndex: Int?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val anchor: Any?,
    val bookmark: Any?,
    val extra: Any?,
)
