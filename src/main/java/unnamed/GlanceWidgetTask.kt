/*
 * A reusable suspending task over a CoroutineScope: each secondary constructor binds `block` to
 * one of the class's methods with the constructor's arguments, and `invoke` runs that block. The
 * other members are suspending helpers that app screens, widgets and receivers call directly. They
 * cover sign-out cleanup, Glance widget session and broadcast handling, state-flow sharing,
 * frame-driven animation, polling, and showing one-shot messages. Apart from `block`, no state is
 * kept between calls. A bound task must be built through a secondary constructor before `invoke`
 * has any effect.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.glance.appwidget.GlanceRemoteViewsService
import java.io.File
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.PubMedSearchArticle
import net.lorlavan.knee.data.db.KneeDatabase
import net.lorlavan.knee.data.livingreference.BookSummary
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferenceWork

/**
 * Because the class implements the suspend function type, an instance can be passed wherever a
 * `suspend (CoroutineScope) -> Any?` is expected. Built with the primary constructor, `block`
 * stays null and `invoke` does nothing.
 */
class GlanceWidgetTask() : suspend (CoroutineScope) -> Any? {
    // The blocks its Java callers build (with their arguments) and launch; the block runs the
    // method below that matches its arguments.
    private var block: (suspend (CoroutineScope) -> Any?)? = null

    /** Kind 12 (GuideComposables): shows the page's message once in its snackbar, then clears it (the effect is keyed on it). */
    constructor(state: MutableStateValue, host: ThemeColors, viewModel: ViewModelRef, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this() {
        // `state.value` is read when the block runs, not when the task is built, so the message
        // shown is the one current at launch. Nothing happens when it is null.
        block = {
            val message = (state.value as GuideUiState).message
            if (message != null) {
                // The message is cleared only after `showMessage` returns, so a cancellation while
                // it is showing leaves the message in the state. `update` applies its change
                // atomically against concurrent writers of `uiState`.
                host.showMessage(message)
                viewModel.uiState.update { (it as GuideUiState).withMessage(null) }
            }
        }
    }

    /** Exports the document's original and shares it (ReaderTask kind 15). */
    constructor(document: LocalDocument, context: Context, library: NoteBackupManager, errorState: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this() {
        // The unchecked cast holds in practice because `exportAndShare` only ever writes String
        // values into the error state.
        @Suppress("UNCHECKED_CAST")
        block = { exportAndShare(document, context, library, errorState as MutableState<String?>) }
    }

    /** Imports the picked file into the library (ReadingStateMachine kind 0). */
    constructor(library: NoteBackupManager, context: Context, uri: Uri, state: MutableStateHolder<Any?>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this() {
        // The holder is wrapped so `importFromUri`, which expects a MutableState, writes the
        // imported text straight through to it.
        block = { importFromUri(library, context, uri, HolderState(state)) }
    }

    /** Shares a citation of a section heading of an entry (ReadingStateMachine kind 11). */
    constructor(context: Context, entry: LivingReferenceEntry, heading: NoteItem, bundle: LivingReferenceBundle, completion: kotlin.coroutines.Continuation<*>?) : this() {
        // Only the heading's title is carried over, and the chapter URL is null, so the shared
        // citation has no chapter link.
        block = { shareReference(context, entry, ReferenceChapter(heading.title, null), bundle) }
    }

    /** A state holder as a MutableState. */
    private class HolderState<T>(private val holder: MutableStateHolder<Any?>) : MutableState<T> {
        @Suppress("UNCHECKED_CAST")
        override var value: T
            get() = holder.value as T
            set(value) = holder.setValue(value)
    }

    /**
     * Any result of the bound block is discarded and Unit is returned. Exceptions from the block
     * propagate to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        block?.invoke(scope)
        return kotlin.Unit
    }

    /**
     * The import runs on the IO dispatcher, and the state is written back on the caller's context.
     * If `importUri` throws, the state keeps its old value.
     */
    suspend fun importFromUri(
        library: NoteBackupManager,
        context: Context,
        uri: Uri,
        state: MutableState<String>,
    ) {
        val text = withContext(Dispatchers.IO) { library.importUri(context, uri) }
        state.value = text
    }

    /**
     * `coroutineScope` keeps any children that `handleInput` starts tied to this call. The Nothing
     * return type means it only ends by throwing or being cancelled.
     */
    suspend fun runPointerHandler(
        scope: InputScope,
        onEvent: (Any?) -> Unit,
        state: InputState,
        config: InputConfig,
    ): Nothing = coroutineScope { handleInput(scope, onEvent, state, config) }

    /**
     * It returns at once if the animatable already targets `target`. The listener gets the final
     * value only after `animateTo` completes, so a cancelled animation never notifies it.
     */
    suspend fun animateToTarget(
        target: Any?,
        animatable: DefaultOptions2,
        specState: MutableState<t92>,
        listenerState: MutableState<((Any?) -> Unit)?>,
    ) {
        if (target == animatable.targetValue) return
        animatable.animateTo(target, specState.value)

        listenerState.value?.invoke(animatable.value)
    }

    /**
     * Sign-out runs four independent stages: remote and owner data, local library, auth sign-out,
     * then cache. Each stage catches its own exceptions, so a failure does not skip the stages
     * after it. Cancellation is rethrown immediately. Only the first failure is kept: if stage two
     * and stage three both fail, stage two's exception is thrown at the end. With no failure, the
     * method returns null.
     */
    suspend fun signOutDevice(session: AccountSession, scope: CoroutineScope): Nothing? {
        var error: Exception? = null
        try {
            try {
                // Sync is cancelled and its status cleared before any data is removed.
                session.syncState().cancel()
                session.syncState().status.value = null
                val library = session.library.value
                if (library != null) {
                    // The library is paused first, then queued imports are skipped one by one
                    // until the queue reports no current item.
                    library.pause()
                    while (library.importQueue.state.value.current != null) {
                        library.skipCurrent()
                    }
                }
                // `listFiles` returns null when the Inbox directory is missing, which the null
                // check handles.
                val inbox = File(File(session.context.filesDir, "Documents"), "Inbox").listFiles()
                if (inbox != null) {
                    for (file in inbox) {
                        try {
                            file.deleteRecursively()
                        } catch (e: Throwable) {
                            // Leftover inbox files are removed on a best-effort basis
                        }
                    }
                }
            } catch (e: Throwable) {
                // Stopping running work must not block the sign-out
            }
            val owner = "device"
            val remoteIds = ArrayList<String>()
            // Remote ids are collected before the transaction clears the owner's data, so the list
            // reflects the notes as they were before clearing. Notes without a remote id are left
            // out.
            for (note in session.database().noteDao().notesForOwner(owner)) {
                val remoteId = note.remoteId
                if (remoteId != null) {
                    remoteIds.add(remoteId)
                }
            }
            val database: KneeDatabase = session.database()
            // Local owner data is cleared in a single database transaction. The remote deletions
            // and the owner preference reset follow only if it succeeds.
            runInTransaction(database) { clearOwnerData(session, owner) }
            SyncRunner.run { deleteRemoteNotes(session, remoteIds, scope, owner) }
            SyncPreferences.get(session.context).clearOwner(owner)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e
        }

        try {
            // Each missing piece is built on the spot, so the local cleanup still runs when the
            // session never loaded auth or a library.
            val auth = session.auth.value ?: AuthClient.create(session.context, session::currentAccountId)
            val index = session.library.value?.index ?: LibraryIndex.open(session.context)
            val library = session.library.value ?: NoteBackupManager(
                index,
                auth,
                ImportQueue(index, File(File(session.context.filesDir, "Documents"), "Inbox")),
            )
            // Every indexed document is removed. Its `local:<id>` preference key is then dropped,
            // so no per-document setting outlives the document.
            val ids = index.documents().map { it.id }
            if (ids.isNotEmpty()) {
                library.removeDocuments(ids, true)
            }
            val preferences = SyncPreferences.get(session.context)
            for (id in ids) {
                preferences.remove("local:$id")
            }
            try {
                // The index is cleared and saved under its lock. If the index file still exists,
                // it is overwritten before being deleted.
                synchronized(index.lock) {
                    index.clearEntries()
                    index.save()
                    if (index.indexFile.exists()) {
                        FileWiper.overwrite(index.indexFile)
                        index.indexFile.deleteRecursively()
                    }
                }
            } catch (e: Throwable) {
                // The index file is wiped on a best-effort basis
            }
            // The in-memory bitmap cache and session state are reset after the files are gone, so
            // no cached cover survives sign-out.
            BitmapCache.memory.clear(null)
            session.resetLocalState()
            session.library.value?.reset()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = error ?: e
        }

        // Sign-out with the auth client is attempted even when the earlier stages failed.
        try {
            val auth = session.auth.value ?: AuthClient.create(session.context, session::currentAccountId)
            auth.signOut()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = error ?: e
        }

        try {
            session.cache().clear()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = error ?: e
        }

        // A recorded error is rethrown here. Otherwise `let` yields null.
        return error?.let { throw it }
    }

    /**
     * Content is loaded only when the session has none yet, and outside the snapshot because
     * `withMutableSnapshot` takes a non-suspending block. All state writes then go into one
     * mutable snapshot, so observers see size, options, content and the loaded flag change
     * together.
     */
    suspend fun loadWidgetSession(
        scope: MutableState<Boolean>,
        session: WidgetSession,
        context: Context,
        sizeState: MutableState<DpSize>,
    ) {
        val content = if (session.content.value == null) {
            val layout = session.definition.layout
            if (layout != null) session.loader.load(context, layout, session.key) else null
        } else {
            null
        }

        Snapshot.withMutableSnapshot {
            val widgetId = session.widgetId
            val options = session.options
            val appWidgetId = widgetId.appWidgetId
            // Ids below -1 are placeholders without a real widget behind them
            if (!(Int.MIN_VALUE <= appWidgetId && appWidgetId < -1)) {
                val manager = context.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
                val displayMetrics = context.resources.displayMetrics
                val info = manager.getAppWidgetInfo(widgetId.appWidgetId)
                val size = if (info == null) {
                    // Without provider info the size falls back to DpSize.Zero.
                    DpSize.Zero
                } else {
                    // The provider's sizes are in pixels, and a resize minimum counts only when
                    // resizing on that axis is allowed. Example: minWidth 250, horizontally
                    // resizable with minResizeWidth 110, density 2.75 gives 110 / 2.75 = 40 dp.
                    val minWidth = Math.min(
                        info.minWidth,
                        if ((info.resizeMode and AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0) info.minResizeWidth else Int.MAX_VALUE,
                    )
                    val minHeight = Math.min(
                        info.minHeight,
                        if ((info.resizeMode and AppWidgetProviderInfo.RESIZE_VERTICAL) != 0) info.minResizeHeight else Int.MAX_VALUE,
                    )
                    val density = displayMetrics.density
                    DpSize((minWidth / density).dp, (minHeight / density).dp)
                }
                sizeState.value = size
                // Widget options are fetched only once and kept if already present.
                if (options.value == null) {
                    options.value = manager.getAppWidgetOptions(widgetId.appWidgetId)
                }
            }
            if (content != null) {
                session.content.value = content
            }
            // The loaded flag is set even when no content was loaded or the widget id was a
            // placeholder.
            scope.value = true
        }
    }

    suspend fun showReaderMessage(
        uiState: ArticleDetailUiState,
        host: MessageHost,
        viewModel: ArticleDetailViewModel,
    ) {
        // With no pending message, nothing is shown or cleared. The message is cleared only after
        // `show` returns.
        val message = uiState.message ?: return
        host.show(message)
        viewModel.message.value = null
    }

    suspend fun syncArticleDetail(
        accountId: String?,
        view: ArticleDetailViewModel,
        detail: ArticleDetailDto,
        onDone: () -> Unit,
    ) {
        val repository = view.repository
        // Articles are loaded and the account is marked synced only when an account id is given.
        // `onDone` runs only if every step before it succeeded.
        accountId?.let { view.loadArticles(it) }
        repository.syncArticle(detail.id) { repository.storeDetail(detail) }
        accountId?.let { repository.markAccountSynced(it) }
        onDone()
    }

    suspend fun toggleSavedArticle(
        accountId: String?,
        view: ArticleDetailViewModel,
        detail: ArticleDetailDto,
        onSaved: (Boolean) -> Unit,
    ) {
        // The current article id is re-read after saving. This way a result that arrives after the
        // user has moved to another article is neither reported nor turned into an error message.
        val id = detail.id
        val currentId = view.currentArticleId
        val repository = view.repository
        try {
            accountId?.let { view.loadArticles(it) }
            val saved = repository.saveDetail(detail)
            accountId?.let { repository.markAccountSynced(it) }
            if (currentId.value == id) {
                onSaved(saved)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error message is set only if the same account is still signed in and the same
            // article is still shown. Cancellation is rethrown above, so it never produces this
            // message.
            if (repository.currentAccountId() == accountId && currentId.value == id) {
                view.message.value = if (AppLocale.isEnglish()) "Could not update saved state. Please try again."
                else "收藏未成功，请稍后重试"
            }
        }
    }

    suspend fun runAssistantRequest(
        viewModel: AssistantViewModel,
        input: String,
        option: String,
    ) {
        // The loading flag is cleared on both success and failure. On failure, the view model
        // turns the exception into the error text.
        val state = viewModel.state
        val result = runCatching { viewModel.service.request(input, option) }
        result.onSuccess { output ->
            state.update { it.copy(isLoading = false, output = output) }
        }
        result.exceptionOrNull()?.let { e ->
            state.update { it.copy(isLoading = false, error = viewModel.errorMessage(e)) }
        }
    }

    suspend fun captureScroll(
        scrollSource: ScrollCaptureSource,
        session: ScrollCaptureSession,
        rect: Rect,
        consumer: Consumer<Rect>,
    ) {
        // The Android rect is copied into a PixelRect for the capture call, and the captured area
        // is converted back before reaching the consumer.
        val area = PixelRect(rect.left, rect.top, rect.right, rect.bottom)
        val result = scrollSource.capture(session, area)

        consumer.accept(result.toAndroidRect())
    }

    suspend fun runReceiverWork(
        receiverScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        workScope: CoroutineScope,
        result: BroadcastReceiver.PendingResult,
    ) {
        // The outer finally always finishes the pending broadcast result, even when the block
        // fails or is cancelled. The inner finally cancels the work scope first. Failures other
        // than cancellation are logged, not rethrown.
        try {
            try {
                receiverScope.block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
            } finally {
                workScope.cancel()
            }
        } finally {
            try {
                result.finish()
            } catch (e: IllegalStateException) {
                // An IllegalStateException from `finish` is logged instead of propagated.
                Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
            }
        }
    }

    suspend fun observeListState(
        state: ListState,
        onChange: (Any?) -> Unit,
        tracker: ListItemTracker,
        bounds: ItemBounds,
    ) {
        // `snapshotFlow` emits only when the observed value changes. The collection never
        // completes on its own and ends only with cancellation.
        snapshotFlow { state.snapshotValue() }
            .collect { handleListChange(state, onChange, tracker, bounds, it) }
    }

    suspend fun showNoteMessage(
        state: MutableState<NoteEditorState>,
        host: MessageHost,
        viewModel: NoteEditorViewModel,
    ) {
        // The message goes through `displayText` before showing and is cleared only after `show`
        // returns.
        val message = state.value.message ?: return
        host.show(displayText(message))
        viewModel.message.value = null
    }

    suspend fun runNoteSync(
        scope: CoroutineScope,
        noteId: String,
        viewModel: NoteEditorViewModel,
        note: NoteEntity,
    ) {
        // Note sync runs inside SyncRunner with the caller's scope passed along.
        SyncRunner.run { syncNote(noteId, viewModel, note, scope) }
    }

    suspend fun forwardEvents(
        channel: SendChannel<Any?>,
        source: EventSource,
        filter: EventFilter,
        sink: EventSink,
    ) {
        // The channel is closed only after `observeEvents` returns normally. If that call throws,
        // it is not closed here.
        observeEvents(source, filter) { event -> sink.deliver(event, channel) }
        channel.close(null)
    }

    suspend fun <T> applySharingCommand(
        command: SharingCommand,
        upstream: Flow<T>,
        shared: MutableStateFlow<T>,
        initialValue: Any?,
    ) {
        // A MutableStateFlow is itself a collector, so START copies upstream values into it until
        // this call is cancelled. STOP does nothing because stopping comes from `collectLatest`
        // cancelling the previous command. STOP_AND_RESET_REPLAY_CACHE puts back the initial
        // value, and throws when none was given (NO_VALUE).
        when (command) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                if (initialValue === NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                @Suppress("UNCHECKED_CAST")
                shared.tryEmit(initialValue as T)
            }
        }
    }

    suspend fun <T> launchSharing(
        started: SharingStarted,
        upstream: Flow<T>,
        shared: MutableStateFlow<T>,
        initialValue: Any?,
    ) {
        // Eagerly collects at once. Lazily waits for the first subscriber and then never stops.
        // Any other strategy maps subscription counts to commands, and `collectLatest` cancels the
        // running command when a new distinct one arrives.
        when {
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { applySharingCommand(it, upstream, shared, initialValue) }
        }
    }

    suspend fun updateWidgets(
        scope: CoroutineScope,
        widget: AppWidgetRenderer,
        context: Context,
        ids: IntArray,
    ) {
        // The renderer is prepared once, then every widget id renders concurrently in `scope`.
        // `awaitAll` waits for all of them and throws the first failure.
        widget.prepare(scope, context)
        val jobs = ids.map { id ->
            scope.async { widget.renderWidget(context, id) }
        }

        jobs.awaitAll()
    }

    suspend fun runRemoteViewsSession(
        sessions: SessionRegistry,
        host: RemoteViewsHost,
        widgetId: WidgetId,
        provider: WidgetProvider,
    ): Any? {
        val service: GlanceRemoteViewsService = host.service
        // No second session is started for a widget whose session key is already running; in that
        // case the method returns null. Otherwise it starts one and suspends until that session
        // produces its result.
        if (sessions.isSessionRunning(service, sessionKey(widgetId.appWidgetId))) {
            return null
        }
        sessions.startSession(service, WidgetSession(provider, widgetId))
        val session = sessions.sessions[sessionKey(widgetId.appWidgetId)] as WidgetSession
        return session.awaitResult()
    }

    suspend fun receiveBroadcast(
        scope: CoroutineScope,
        context: Context,
        call: PendingCall,
        handler: CallHandler,
    ): Any? {
        val registered = WidgetReceiver(createReceiverCallback(scope, handler))
        // The receiver is registered before it is attached. The finally block unregisters it
        // whether the call completes, fails or is cancelled.
        context.registerReceiver(registered, WidgetReceiver.FILTER)

        try {
            registered.attach(context)
            return call.awaitCall()
        } finally {
            context.unregisterReceiver(registered)
        }
    }

    suspend fun runFrameLoop(
        scope: CoroutineScope,
        state: MutableState<Any?>,
        transition: FrameTransition,
    ): Nothing {
        // Each frame, `advanceFrame` returns the current duration scale. A scale of zero makes the
        // loop suspend until the scope's scale turns positive, instead of waiting for frames. The
        // policy check runs on every iteration.
        var durationScale = 1.0f

        while (true) {
            if (coroutineContext[AnimationPolicy.Key] != null) {
                unsupportedPolicy()
            }
            withFrameNanos { frameTime ->
                durationScale = advanceFrame(state, transition, scope, frameTime)
            }
            // A zero scale means animations are off; wait until they are enabled again
            if (durationScale == 0.0f) {
                snapshotFlow { scope.durationScale() }.first { it > 0.0f }
            }
        }
    }

    suspend fun showDetailMessage(
        state: MutableState<DetailUiState>,
        host: MessageHost,
        viewModel: DetailViewModel,
    ) {
        // The message is shown and then cleared in the view model. With no message, the method
        // returns without doing either.
        val message = state.value.message ?: return
        host.show(message)
        viewModel.message.value = null
    }

    suspend fun shareReference(
        context: Context,
        entry: LivingReferenceEntry,
        chapter: ReferenceChapter,
        bundle: LivingReferenceBundle,
    ) {
        // The subject joins entry and chapter titles, e.g. "Knee — Anatomy". Publisher and year
        // come from the work and fall back to the bundle's values when the work has none.
        val s1 = "${entry.title} — ${chapter.title}"
        val work: LivingReferenceWork = bundle.work
        val b1 = work.title
        val b2 = entry.entryId
        val e1 = work.authors
        val s2 = work.publisher ?: bundle.publisher
        val s3 = work.publishedYear ?: bundle.publishedYear
        val a = chapter.url
        shareCitation(context, s1, b1, b2, e1, s2, s3, a)
    }

    suspend fun animateProgress(
        scope: CoroutineScope,
        animator: ProgressAnimator,
        target: AnimationTarget,
        timing: AnimationTiming,
    ) {
        val current = animator.currentTarget
        val progress = animator.progress
        // When the target differs, a pending timing is settled under the animator's mutex, and
        // nothing happens without one. When the target matches, progress is animated back to zero.
        if (current.value != target) {
            val pending = animator.pendingTiming
            if (pending != null) {
                runExclusive(animator.mutex) { settleTarget(pending, animator, target) }
            }
        } else {
            // Nanoseconds become milliseconds, and the tween lasts for the remaining fraction.
            // Example: 300 000 000 ns is 300 ms, and at progress 0.5 the tween runs 150 ms from
            // 0.5 to 0.
            val durationMillis = (timing.durationNanos.value as Number).toLong() / 1000000L
            val start = progress.floatValue
            val spec = tweenSpec((progress.floatValue * durationMillis).toInt())
            animateFloat(start, 0.0f, spec) { value, _ -> applyProgress(scope, animator, target, value) }
        }
    }

    suspend fun pollBookStatus(
        scope: CoroutineScope,
        store: BookDownloadStore,
        summary: BookSummary,
        state: MutableState<DownloadInfo>,
    ) {
        while (scope.isActive) {
            state.value = store.lookup(summary.id)
            // The store is polled every 400 ms while downloading and every 1500 ms otherwise. The
            // loop ends when the scope is no longer active, or when `delay` throws on
            // cancellation.
            val delayMs = if (state.value.status == DownloadState.DOWNLOADING) 400L else 1500L

            delay(delayMs)
        }
    }

    suspend fun loadCoverBitmap(
        library: NoteBackupManager,
        document: LocalDocument,
        state: MutableState<Bitmap?>,
    ) {
        val cache = library.cache
        // The key is built for a 192 × 264 cover. The lock is held only for the map lookup, not
        // while loading on a miss. A loaded null is written to the state as well.
        val key = BitmapCache.buildKey(document, 192, 264)
        val cached: Bitmap? = synchronized(cache.lock) {
            cache.bitmaps[key]
        }

        cached?.let {
            state.value = it
        } ?: run {
            val loaded = cache.loadBitmap(document, library.index, 192, 264)
            state.value = loaded
        }
    }

    suspend fun exportAndShare(
        document: LocalDocument,
        context: Context,
        library: NoteBackupManager,
        errorState: MutableState<String?>,
    ) {
        // The export runs on the IO dispatcher. On failure, the exception message, or a localized
        // fallback, goes into the error state and nothing is shared.
        val file: File? = try {
            withContext(Dispatchers.IO) { library.exportOriginal(document) }
        } catch (e: Exception) {
            val message = e.message ?: if (AppLocale.isEnglish()) "Unable to export original file" else "原件未能导出"
            errorState.value = message

            null
        }

        file?.let {
            // The MIME type follows the document kind's ordinal: 0 is PDF, 1 is EPUB, 2 is plain
            // text.
            val type: String = when (document.kind.ordinal) {
                0 -> "application/pdf"
                1 -> "application/epub+zip"
                2 -> "text/plain"
                else -> throw NoWhenBranchMatchedException()
            }

            val title = if (AppLocale.isEnglish()) "Export Original" else "导出原件"

            // The file is exposed through the app's FileProvider authority,
            // `<package>.fileprovider`.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", it)
            val intent = Intent(Intent.ACTION_SEND).apply {
                this.type = type
                putExtra(Intent.EXTRA_STREAM, uri)
                // The URI is set as ClipData as well as the stream extra, and the read-grant flag
                // is set on both the share intent and the chooser. This lets the grant reach
                // whichever app is picked.
                clipData = ClipData.newRawUri(it.name, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            val chooser = Intent.createChooser(intent, title)
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(chooser)
        }
    }

    suspend fun loadLibrarySummary(
        library: NoteBackupManager,
        onProgress: (Any?) -> Unit,
        state: MutableState<String>,
    ) {
        // The summary is written to the state only after `buildLibrarySummary` finishes. Progress
        // goes through `onProgress` meanwhile.
        val summary = buildLibrarySummary(library, onProgress)
        state.value = summary
    }

    suspend fun loadPubMedArticle(
        viewModel: PubMedArticleViewModel,
        articleId: String,
        accountId: String?,
    ) {
        val uiState = viewModel.uiState
        // Loading is cleared on both success and failure. Without an exception message, the error
        // falls back to a localized "couldn't load" text.
        val result = runCatching { viewModel.source.api.fetchArticle(articleId) }
        result.onSuccess { article ->
            // Personal fields only belong to the account that is still signed in
            val shown: PubMedSearchArticle =
                if (accountId == null || viewModel.accounts.currentAccountId() != accountId) {
                    article.copy(note = null, isSaved = false, isFavorite = false)
                } else {
                    article
                }
            uiState.update { it.copy(article = shown, isLoading = false) }
        }
        result.exceptionOrNull()?.let { e ->
            uiState.update {
                it.copy(
                    isLoading = false,
                    error = e.message ?: if (AppLocale.isEnglish()) "Couldn't load" else "加载失败",
                )
            }
        }
    }

    suspend fun showPubMedMessage(
        state: MutableState<PubMedUiState>,
        host: MessageHost,
        viewModel: PubMedArticleViewModel,
    ) {
        val message = state.value.message ?: return
        host.show(displayText(message))
        // The message is cleared through an atomic `update` on the view model's state, after
        // `show` returns.
        viewModel.uiState.update { it.copy(message = null) }
    }
}
