package unnamed

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.GlanceRemoteViewsService
import androidx.room.withTransaction
import java.io.File
import java.util.WeakHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.PubMedSearchArticle
import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry

// Written from their caller (GlanceWidgetTask): the types and helpers its suspend blocks use.

private fun english() = LocaleSettings.current().isEnglish()

// --- The library (NoteBackupManager: the local library, its notes store and its import queue) ---

/** Imports the document at uri into the library; returns the outcome to show. */
suspend fun NoteBackupManager.importUri(context: Context, uri: Uri): String {
    val result = importBooks(context, listOf(uri))
    val failure = result.failures.firstOrNull()
    return when {
        result.imported.isNotEmpty() -> if (english()) "Imported ${result.imported.first().title}" else "已导入 ${result.imported.first().title}"
        failure != null -> failure.second ?: failure.first
        else -> if (english()) "Added to the import queue" else "已加入导入队列"
    }
}

/** Holds back the library's queued imports while it is cleared (sign-out), until reset. */
private val pausedLibraries = java.util.Collections.newSetFromMap(WeakHashMap<NoteBackupManager, Boolean>())

fun NoteBackupManager.pause() {
    pausedLibraries.add(this)
}

/** The library's import queue. */
val NoteBackupManager.importQueue: ImportQueue get() = snapshotStore

/** Drops the item the queue is importing now. */
fun NoteBackupManager.skipCurrent() {
    val queue = importQueue
    val items = queue.queueState.value
    if (items.isNotEmpty()) {
        queue.saveQueue(items.drop(1))
        queue.queueState.value = items.drop(1)
    }
}

/** The state of an import queue: the item being imported now, null when none. */
class ImportQueueStatus(@JvmField val current: ImportItem?)

private val importQueueStates = WeakHashMap<ImportQueue, StateFlow<ImportQueueStatus>>()

val ImportQueue.state: StateFlow<ImportQueueStatus>
    get() = synchronized(importQueueStates) {
        importQueueStates.getOrPut(this) {
            queueState.map { ImportQueueStatus(it.firstOrNull()) }
                .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, ImportQueueStatus(queueState.value.firstOrNull()))
        }
    }

/** The library's document index (its storage). */
val NoteBackupManager.index: LocalLibrary get() = appStorage

/** The library's cover cache. */
val NoteBackupManager.cache: BitmapCache get() = BitmapCache.Instance

/** Removes the documents (with their copies on the WebDAV remote when asked). */
fun NoteBackupManager.removeDocuments(ids: List<String>, removeRemote: Boolean) = deleteBooks(ids, removeRemote)

/** Lets the library import again and reloads its state after it was cleared. */
fun NoteBackupManager.reset() {
    pausedLibraries.remove(this)
    refreshState()
}

/** Exports the document's original file. */
fun NoteBackupManager.exportOriginal(document: LocalDocument): File = appStorage.exportOriginal(document.documentId)

/** The documents of the index. */
@Suppress("UNCHECKED_CAST")
fun LocalLibrary.documents(): List<LocalDocument> = loadIndex() as List<LocalDocument>

private val clearedIndexes = java.util.Collections.newSetFromMap(WeakHashMap<LocalLibrary, Boolean>())

/** Empties the index; save() then writes it empty. */
fun LocalLibrary.clearEntries() {
    clearedIndexes.add(this)
}

fun LocalLibrary.save() {
    writeIndex(if (clearedIndexes.remove(this)) ArrayList() else ArrayList(documents()))
}

/** The library's index as the app opens it. */
object LibraryIndex {
    @JvmStatic
    fun open(context: Context): LocalLibrary = LocalLibrary.Companion.getLibrary(context)
}

/** Overwrites a file's bytes with zeros before it is deleted. */
object FileWiper {
    @JvmStatic
    fun overwrite(file: File) {
        val zeros = ByteArray(8192)
        java.io.RandomAccessFile(file, "rw").use { out ->
            var left = out.length()
            while (left > 0) {
                val n = minOf(left, zeros.size.toLong()).toInt()
                out.write(zeros, 0, n)
                left -= n
            }
            out.fd.sync()
        }
    }
}

/** The shared cover cache (BitmapCache.Instance). */
val BitmapCache.Companion.memory: BitmapCache get() = Instance

/** Drops the cached covers whose key starts with prefix, all of them for null. */
fun BitmapCache.clear(prefix: String?) = evictByPrefix(prefix)

/** A short summary of the library: how many documents of each kind it holds. */
fun buildLibrarySummary(library: NoteBackupManager, onProgress: (Any?) -> Unit): String {
    @Suppress("UNCHECKED_CAST")
    val documents = library.appStorage.sortedItems() as List<LocalDocument>
    val counts = IntArray(BookFormat2.values().size)
    documents.forEachIndexed { i, document ->
        counts[document.kind.ordinal]++
        onProgress((i + 1).toFloat() / documents.size)
    }
    return if (english()) {
        "${documents.size} documents: ${counts[0]} PDF, ${counts[1]} EPUB, ${counts[2]} text"
    } else {
        "共 ${documents.size} 份文档：PDF ${counts[0]}，EPUB ${counts[1]}，文本 ${counts[2]}"
    }
}

// --- Account session ----------------------------------------------------------------------

/** The account's library sync: its status line and the running sync, which cancel() stops. */
class SyncSession {
    @JvmField val status = MutableStateFlow<Any?>(null)
    @Volatile @JvmField var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }
}

/** The account's notes store, as sign-out makes one when the session has none. */
object AuthClient {
    @JvmStatic
    fun create(context: Context, accountId: () -> String?): NoteStore = NoteStore.Companion.getNoteStore(context, accountId)
}

/** Signing out drops the notes kept on this device for the account. */
fun NoteStore.signOut() = removeLocalNotes()

/** The app's cache files. */
class SessionCache(private val dir: File) {
    fun clear() {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

private class SessionParts {
    val sync = SyncSession()
    val library = MutableStateFlow<NoteBackupManager?>(null)
    val auth = MutableStateFlow<NoteStore?>(null)
}

private val sessionParts = WeakHashMap<AccountSession, SessionParts>()

private fun AccountSession.parts(): SessionParts = synchronized(sessionParts) { sessionParts.getOrPut(this) { SessionParts() } }

fun AccountSession.syncState(): SyncSession = parts().sync

/** The account's open library, null until it is opened. */
val AccountSession.library: MutableStateFlow<NoteBackupManager?> get() = parts().library

/** The account's auth client, null until one is made. */
val AccountSession.auth: MutableStateFlow<NoteStore?> get() = parts().auth

fun AccountSession.database(): net.lorlavan.knee.data.db.KneeDatabase = ApiClientHolder.get().database()

fun AccountSession.currentAccountId(): String? = ApiClientHolder.get().currentAccountId()?.toString()

fun AccountSession.cache(): SessionCache = SessionCache(context.cacheDir)

/** Forgets the account's open library and sync state, and tells the listeners. */
fun AccountSession.resetLocalState() {
    val parts = parts()
    parts.sync.cancel()
    parts.sync.status.value = null
    parts.library.value = null
    parts.auth.value = null
    notifyChanged()
}

/** A note row as sign-out reads it: its server copy is its article's library item. */
typealias NoteEntity = ArticleNote

val ArticleNote.remoteId: String? get() = articleId.takeIf { it > 0 }?.toString()

/** The notes of an owner. */
@Suppress("UNCHECKED_CAST")
fun DatabaseHolder.notesForOwner(owner: String): List<ArticleNote> =
    db.perform(false, arrayOf("article_note")) { connection ->
        val statement = connection.prepare("SELECT DISTINCT articleId FROM article_note WHERE ownerKey = ?")
        val articles = try {
            statement.bindText(owner, 1)
            buildList { while (statement.step()) add(statement.getLong(0).toInt()) }
        } finally {
            statement.close()
        }
        articles.flatMap { DatabaseQuery(it, 3, null, owner).invoke(connection) as List<ArticleNote> }
    }

suspend fun runInTransaction(database: androidx.room.RoomDatabase, block: suspend () -> Any?): Any? = database.withTransaction(block)

/** Deletes the owner's notes and saved articles. */
fun clearOwnerData(session: AccountSession, owner: String) {
    session.database().noteDao().db.perform(true, arrayOf("article_note", "favorite_article", "deleted_favorite")) { connection ->
        for (table in arrayOf("article_note", "favorite_article", "deleted_favorite")) {
            val statement = connection.prepare("DELETE FROM $table WHERE ownerKey = ?")
            try {
                statement.bindText(owner, 1)
                statement.step()
            } finally {
                statement.close()
            }
        }
        null
    }
}

/** Deletes the server copies (library items) of the given notes; one that fails stays. */
suspend fun deleteRemoteNotes(session: AccountSession, remoteIds: List<String>, scope: CoroutineScope, owner: String) {
    if (session.currentAccountId() == null) return
    val api = ApiClientHolder.get().getApi()
    for (id in remoteIds.distinct()) {
        try {
            api.deleteLibraryItem(id.toInt())
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("SignOut", "Remote note $id of $owner was not deleted (${scope.coroutineContext[Job]?.isActive})", e)
        }
    }
}

/** Runs sync work one job at a time. */
object SyncRunner {
    private val mutex = Mutex()

    suspend fun run(block: suspend () -> kotlin.Unit) = mutex.withLock { block() }
}

/** The sync settings kept per owner and per synced item. */
class SyncPreferences private constructor(private val prefs: android.content.SharedPreferences) {
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** Removes every setting of the owner (keys "owner:..."). */
    fun clearOwner(owner: String) {
        val edit = prefs.edit()
        for (key in prefs.all.keys) if (key.startsWith("$owner:")) edit.remove(key)
        edit.apply()
    }

    companion object {
        @JvmStatic
        fun get(context: Context): SyncPreferences =
            SyncPreferences(context.getSharedPreferences("sync_preferences", Context.MODE_PRIVATE))
    }
}

// --- Pointer input, animation, frames ----------------------------------------------------

/** The pointer-input scope a handler reads events in. */
typealias InputScope = PointerScope

/** What the handler keeps between events: the last event and whether a pointer is down. */
class InputState {
    @JvmField var lastEvent: PointerEvent? = null
    @JvmField var pressed = false
}

/** Which events reach the handler: all, or only those with a change nothing consumed yet. */
class InputConfig(@JvmField val requireUnconsumed: Boolean)

/** Hands every pointer event the config lets through to onEvent, forever. */
suspend fun handleInput(scope: InputScope, onEvent: (Any?) -> Unit, state: InputState, config: InputConfig): Nothing {
    while (true) {
        val event = scope.awaitPointerEventScope { awaitPointerEvent() }
        state.lastEvent = event
        state.pressed = event.changes.any { it.pressed }
        if (!config.requireUnconsumed || event.changes.any { !it.isConsumed }) onEvent(event)
    }
}

/** The coroutine-context element that names an animation policy (a test's); frame loops don't support one. */
class AnimationPolicy : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<AnimationPolicy>
}

fun unsupportedPolicy(): Nothing =
    throw IllegalStateException("An animation policy is not supported by this frame loop")

/** The duration scale of the scope's animations (MotionDurationScale); 1 when none is set, 0 when animations are off. */
class DurationScale(@JvmField val scaleFactor: Float) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<DurationScale>
}

fun CoroutineScope.durationScale(): Float = coroutineContext[DurationScale]?.scaleFactor ?: 1f

/** A transition from one value to another over a duration: the value at each play time. */
class FrameTransition(@JvmField val from: Float, @JvmField val to: Float, @JvmField val durationNanos: Long) {
    @JvmField var startNanos = -1L
}

/** Moves the state to the transition's value at frameTime (scaled); returns the duration scale. */
fun advanceFrame(state: MutableState<Any?>, transition: FrameTransition, scope: CoroutineScope, frameTime: Long): Float {
    val scale = scope.durationScale()
    if (transition.startNanos < 0) transition.startNanos = frameTime
    val duration = (transition.durationNanos * scale).toLong()
    val fraction = if (duration <= 0) 1f else ((frameTime - transition.startNanos).toFloat() / duration).coerceIn(0f, 1f)
    state.value = transition.from + (transition.to - transition.from) * fraction
    return scale
}

/** A progress animation: its target, its progress and the timing waiting to be applied. */
class ProgressAnimator {
    @JvmField val currentTarget: MutableState<Any?> = SimpleState(null)
    @JvmField val progress = FloatProgress()
    @JvmField var pendingTiming: AnimationTiming? = null
    @JvmField val mutex = Mutex()
}

class FloatProgress {
    @Volatile @JvmField var floatValue = 0f
}

/** The target an animator moves to. */
class AnimationTarget(@JvmField val key: Any?)

/** How long the animation runs. */
class AnimationTiming(@JvmField val durationNanos: MutableState<Any?>)

private class SimpleState<T>(initial: T) : MutableState<T> {
    @Volatile override var value: T = initial
}

suspend fun runExclusive(mutex: Mutex, block: suspend () -> kotlin.Unit) = mutex.withLock { block() }

/** Settles the animator on target with the pending timing: progress done, target current. */
fun settleTarget(timing: AnimationTiming, animator: ProgressAnimator, target: AnimationTarget) {
    animator.pendingTiming = null
    animator.currentTarget.value = target
    animator.progress.floatValue = 0f
}

/** A tween lasting durationMillis. */
class TweenSpec(@JvmField val durationMillis: Int)

fun tweenSpec(durationMillis: Int): TweenSpec = TweenSpec(durationMillis)

/** Animates a float from start to end over the spec's duration, calling onFrame(value, velocity) on each frame. */
suspend fun animateFloat(start: Float, end: Float, spec: TweenSpec, onFrame: (Float, Float) -> Any?) {
    val durationNanos = spec.durationMillis * 1_000_000L
    val first = androidx.compose.runtime.withFrameNanos { it }
    while (true) {
        val elapsed = androidx.compose.runtime.withFrameNanos { it } - first
        val fraction = if (durationNanos <= 0) 1f else (elapsed.toFloat() / durationNanos).coerceAtMost(1f)
        onFrame(start + (end - start) * fraction, (end - start) / (spec.durationMillis / 1000f).coerceAtLeast(0.001f))
        if (fraction >= 1f) return
    }
}

/** Applies an animated progress value; at 0 the animator is back at its target. */
fun applyProgress(scope: CoroutineScope, animator: ProgressAnimator, target: AnimationTarget, value: Float) {
    animator.progress.floatValue = value
    if (value == 0f && scope.coroutineContext[Job]?.isActive != false) animator.currentTarget.value = target
}

// --- Lists, events, sharing --------------------------------------------------------------

/** The items a list state shows, as a snapshot. */
fun ListState.snapshotValue(): Any? = items?.toList()

/** The item a list change is tracked for, and its last value. */
class ListItemTracker {
    @JvmField var lastValue: Any? = null
}

/** The bounds the tracked items are laid out in. */
class ItemBounds(@JvmField val first: Int, @JvmField val last: Int)

/** A list change: recorded, then handed on when it differs from the last one. */
fun handleListChange(state: ListState, onChange: (Any?) -> Unit, tracker: ListItemTracker, bounds: ItemBounds, value: Any?) {
    if (tracker.lastValue == value) return
    tracker.lastValue = value
    val items = state.items
    onChange(if (items == null) value else items.subList(bounds.first.coerceIn(0, items.size), (bounds.last + 1).coerceIn(0, items.size)))
}

/** A stream of events and the test that picks the ones forwarded. */
typealias EventSource = Flow<Any?>

typealias EventFilter = (Any?) -> Boolean

suspend fun observeEvents(source: EventSource, filter: EventFilter, block: suspend (Any?) -> kotlin.Unit) {
    source.filter { filter(it) }.collect { block(it) }
}

/** Hands an event to the sink and sends it on the channel. */
suspend fun EventSink.deliver(event: Any?, channel: SendChannel<Any?>) {
    accept(event)
    channel.send(event)
}

/** kotlinx.coroutines' NO_VALUE marker: a state flow started without an initial value. */
@JvmField
val NO_VALUE: Any = Any()

/** The text of a message: a string resource id, or the message itself. */
fun displayText(message: Any?): String = when (message) {
    is Int -> net.lorlavan.knee.KneeApp.instance.getString(message)
    else -> message.toString()
}

// --- Widgets -------------------------------------------------------------------------------

/** Renders a widget kind's instances: prepare once, then each widget's RemoteViews. */
abstract class AppWidgetRenderer {
    open suspend fun prepare(scope: CoroutineScope, context: Context) {}

    abstract suspend fun render(context: Context, appWidgetId: Int): RemoteViews

    suspend fun renderWidget(context: Context, appWidgetId: Int) {
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, render(context, appWidgetId))
    }
}

/** The service a widget's list items are served from. */
class RemoteViewsHost(@JvmField val service: GlanceRemoteViewsService)

fun sessionKey(appWidgetId: Int): String = WidgetNames.uniqueName(appWidgetId)

fun SessionRegistry.isSessionRunning(context: Context, key: String): Boolean = isRunning(context, key)

fun SessionRegistry.startSession(context: Context, session: WidgetSession) = start(context, session)

/** What a widget's broadcast does. */
fun interface CallHandler {
    suspend fun handle(context: Context, intent: Intent)
}

fun createReceiverCallback(scope: CoroutineScope, handler: CallHandler): (Context, Intent) -> kotlin.Unit =
    { context, intent -> scope.launch { handler.handle(context, intent) } }

/** A receiver of the widget's update broadcasts. */
class WidgetReceiver(private val callback: (Context, Intent) -> kotlin.Unit) : BroadcastReceiver() {
    private var attached: Context? = null

    override fun onReceive(context: Context, intent: Intent) = callback(context, intent)

    fun attach(context: Context) {
        attached = context
    }

    companion object {
        @JvmField
        val FILTER = IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    }
}

/** Suspends until the call's response arrives. */
suspend fun PendingCall.awaitCall(): Any? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(AwaitCallback(continuation, 0))
}

// --- Scroll capture ---------------------------------------------------------------------------

/** A pixel rectangle. */
typealias PixelRect = IntRect

fun IntRect.toAndroidRect(): Rect = Rect(left, top, right, bottom)

/** A view whose content is captured for a long screenshot. */
class ScrollCaptureSource(private val view: View) {
    /** Draws the area of the view into the session's surface; returns the area drawn. */
    fun capture(session: ScrollCaptureSession, area: IntRect): IntRect {
        val canvas = session.surface.lockCanvas(null)
        try {
            canvas.translate(-area.left.toFloat(), -area.top.toFloat())
            view.draw(canvas)
        } finally {
            session.surface.unlockCanvasAndPost(canvas)
        }
        return area
    }
}

// --- View models ----------------------------------------------------------------------------

/** A screen's one-off message host (the snackbar host state). */
typealias MessageHost = ThemeColors

suspend fun ThemeColors.show(message: String) = showMessage(message)

/** The article detail screen's view model: its repository, the article shown and its message line. */
class ArticleDetailViewModel(@JvmField val repository: ArticleRepository) {
    @JvmField val currentArticleId = MutableStateFlow<Int?>(null)
    @JvmField val message = MutableStateFlow<String?>(null)

    /** Goes on only while accountId is still the signed-in account: else the work is cancelled. */
    fun loadArticles(accountId: String) {
        if (repository.currentOwnerId() != accountId) throw java.util.concurrent.CancellationException("account changed")
    }
}

data class ArticleDetailUiState(@JvmField val message: String? = null)

private val articleSyncLock = Mutex()

/** Runs an article's sync step (block) while no other article sync of the app runs. */
@Suppress("UNUSED_PARAMETER")
suspend fun ArticleRepository.syncArticle(id: Int, block: suspend () -> Any?): Any? = articleSyncLock.withLock { block() }

suspend fun ArticleRepository.storeDetail(detail: ArticleDetailDto): Boolean = saveDetail(detail)

/** The account the repository last synced (read by the next sync). */
fun ArticleRepository.markAccountSynced(accountId: String) {
    synchronized(syncedAccounts) { syncedAccounts[this] = accountId }
}

private val syncedAccounts = WeakHashMap<ArticleRepository, String>()

fun ArticleRepository.currentAccountId(): String? = currentOwnerId()

/** The note editor's state and view model: the message shown once. */
data class NoteEditorState(@JvmField val message: Any? = null)

class NoteEditorViewModel {
    @JvmField val message = MutableStateFlow<Any?>(null)
}

/** Saves the note's text as the note noteId of the account that is signed in. */
suspend fun syncNote(noteId: String, viewModel: NoteEditorViewModel, note: ArticleNote, scope: CoroutineScope) {
    val owner = OwnerKeys.normalizeSource(ApiClientHolder.get().currentAccountId()?.toString())
    ApiClientHolder.get().database().noteDao().db.perform(true, arrayOf("article_note")) { connection ->
        val statement = connection.prepare("UPDATE article_note SET content = ?, updatedAt = ? WHERE id = ? AND ownerKey = ?")
        try {
            statement.bindText(note.content, 1)
            statement.bindLong(2, System.currentTimeMillis())
            statement.bindLong(3, noteId.toLong())
            statement.bindText(owner, 4)
            statement.step()
        } finally {
            statement.close()
        }
        null
    }
    if (scope.coroutineContext[Job]?.isActive != false) viewModel.message.value = if (english()) "Note saved" else "笔记已保存"
}

/** The detail screen's state and view model: the message shown once. */
data class DetailUiState(@JvmField val message: String? = null)

class DetailViewModel {
    @JvmField val message = MutableStateFlow<String?>(null)
}

/** The reading assistant: a request's answer for an input and an option. */
fun interface AssistantService {
    suspend fun request(input: String, option: String): String
}

data class AssistantState(@JvmField val isLoading: Boolean = false, @JvmField val output: String? = null, @JvmField val error: String? = null)

class AssistantViewModel(@JvmField val service: AssistantService) {
    @JvmField val state = MutableStateFlow(AssistantState())

    fun errorMessage(error: Throwable): String = error.message ?: if (english()) "Request failed" else "请求失败"
}

/** The PubMed article screen's state and view model. */
data class PubMedUiState(
    @JvmField val article: PubMedSearchArticle? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val message: Any? = null,
)

class PubMedArticleViewModel(@JvmField val source: ArticleRepository, @JvmField val accounts: ArticleRepository) {
    @JvmField val uiState = MutableStateFlow(PubMedUiState())
}

/** The article without the personal fields of another account (this DTO carries only is_saved of them). */
@Suppress("UNUSED_PARAMETER")
fun PubMedSearchArticle.copy(note: String?, isSaved: Boolean, isFavorite: Boolean): PubMedSearchArticle = copy(isSaved = isSaved)

// --- Living reference --------------------------------------------------------------------

/** A chapter of a living-reference work: its title and web address. */
class ReferenceChapter(@JvmField val title: String, @JvmField val url: String?)

val LivingReferenceEntry.entryId: String get() = slug

/** Shares a citation of a chapter as text. */
fun shareCitation(
    context: Context,
    title: String,
    workTitle: String,
    entryId: String,
    authors: List<String>,
    publisher: String?,
    year: String?,
    url: String?,
) {
    val citation = buildString {
        if (authors.isNotEmpty()) append(authors.joinToString(", ")).append(". ")
        append(title).append(". ")
        append(if (english()) "In: " else "见：").append(workTitle).append(". ")
        publisher?.let { append(it).append(if (year != null) "; " else ". ") }
        year?.let { append(it).append(". ") }
        append(url ?: entryId)
    }
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, citation)
    context.startActivity(Intent.createChooser(intent, if (english()) "Share citation" else "分享引用").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The official books' download states. */
class BookDownloadStore internal constructor(private val store: Store) {
    fun lookup(slug: String): DownloadInfo = store.n(slug)
}

val DownloadInfo.status: DownloadState get() = state
