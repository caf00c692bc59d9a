/*
 * Bundles several unrelated suspend bodies into one function object: each constructor records a
 * caseId and fills some of six untyped slots, and invoke dispatches on caseId to a private method
 * that casts those slots back to the types it needs. The slot layout a constructor writes must
 * match the one the chosen method reads, or invoke fails with a ClassCastException. The argument
 * passed to invoke is read only by the gesture, channel, widget-session, mutation and
 * network-response branches. Several branches hand their heavy work to helper tasks on
 * Dispatchers.IO, Default or Main, and update Compose MutableState holders with the outcome.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.content.ContentResolver
import unnamed.PageBitmap as RenderedPage
import unnamed.PdfState as PdfPageRenderer
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import net.lorlavan.knee.KneeApp
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.security.SecureRandom
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Each instance is meant to be invoked as a suspend lambda, and it runs exactly one of the
 * branches selected in invoke by caseId.
 */
class MultiCoroutineTask : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 15 map to named methods, and any other value falls
     * through to trackGestures.
     */
    val caseId: Int
    /**
     * valueA to valueD default to null, so a slot that a constructor leaves alone reads as null in
     * the branch that uses it.
     */
    var valueA: Any? = null
    var valueB: Any? = null
    var valueC: Any? = null
    var valueD: Any? = null
    /**
     * valueE and valueF are assigned by every constructor, which is why they can be val while the
     * other slots are var.
     */
    val valueE: Any?
    val valueF: Any?

    constructor(
        service: SearchService,
        query: String,
        loading: MutableState<*>,
        error: MutableState<*>,
        results: MutableState<*>,
        hasMore: MutableState<*>,
        completion: Continuation<*>?,
    ) {
        // The search layout feeds runSearch: service in A, query in B, results in C, hasMore in D,
        // loading in E and error in F.
        caseId = 10
        valueA = service
        valueB = query
        valueE = loading
        valueF = error
        valueC = results
        valueD = hasMore
    }

    /**
     * The EPUB-open layout: D may be null, in which case openEpub opens the archive itself from
     * the file in E.
     */
    constructor(source: ArchiveSource?, file: File, context: Context, completion: Continuation<*>?) {
        caseId = 6
        valueD = source
        valueE = file
        valueF = context
    }

    constructor(
        reader: MutableState<*>,
        document: LocalDocument,
        onLocation: Function1<*, *>,
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        completion: Continuation<*>?,
    ) {
        caseId = 7
        valueE = reader
        valueA = document
        valueB = onLocation
        valueF = first
        valueC = second
        valueD = third
    }

    /**
     * The mutation layout: runMutation reads only the guard in E and the block in F.
     */
    constructor(guard: MutationGuard, block: suspend () -> Any?, completion: Continuation<*>?) {
        caseId = 11
        valueE = guard
        valueF = block
    }

    /**
     * The note-save layout read by saveMark: store in A, note in C, id and body states in E and F,
     * activity in D.
     */
    constructor(
        repository: BookRepository,
        note: ReadingNote,
        idState: MutableState<*>,
        bodyState: MutableState<*>,
        activity: LocalDocumentReaderActivity,
        completion: Continuation<*>?,
    ) {
        caseId = 4
        valueA = repository
        valueC = note
        valueE = idState
        valueF = bodyState
        valueD = activity
    }

    /**
     * Generic layout that fills all six slots in order A to F, with the caller choosing caseId.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Serializable?,
        fourth: Any?,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        completion: Continuation<*>?,
        caseId: Int,
    ) {
        this.caseId = caseId
        valueA = first
        valueB = second
        valueC = third
        valueD = fourth
        valueE = fifthState
        valueF = sixthState
    }

    /**
     * Generic layout that fills only C to F, so A and B stay null; fits branches such as
     * shareDocument, awaitLifecycleState and readNetworkResponse that read only those slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, caseId: Int) {
        this.caseId = caseId
        valueC = first
        valueD = second
        valueE = third
        valueF = fourth
    }

    /**
     * Generic layout that fills B to F and leaves A null, as importDocument and runComposeRecovery
     * expect.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseId: Int,
    ) {
        this.caseId = caseId
        valueB = first
        valueC = second
        valueD = third
        valueE = fourth
        valueF = fifth
    }

    /**
     * Like the layout above but fills A instead of B; the flag argument is not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseId: Int,
        flag: Boolean,
    ) {
        this.caseId = caseId
        valueA = first
        valueC = second
        valueD = third
        valueE = fourth
        valueF = fifth
    }

    /**
     * Consumes the channel until it is closed. Each step can take one extra element: with a, b and
     * c buffered, the first pass receives a and launches with b, and the second receives c and
     * launches with c.
     */
    private suspend fun collectChannel(scope: CoroutineScope): Any? {
        val channel = valueC as ReceiveChannel<Any?>
        for (item in channel) {
            // Skip ahead to the newest pending element, if any.
            val latest = channel.tryReceive().getOrNull() ?: item
            // Each element gets its own child coroutine in the caller's scope, and tasks launched
            // earlier are not cancelled when a newer element arrives.
            scope.launch(
                block = ChannelItemTask(
                    latest,
                    valueD as ChannelConsumer,
                    valueE as MutableState<*>,
                    valueF as MutableState<*>,
                    null,
                ),
            )
        }
        return Unit
    }

    /**
     * Copies the picked Uri into a file on the IO dispatcher, moves it into the documents
     * directory and records it in the repository, always clearing the busy flag at the end.
     */
    private suspend fun importDocument(): Any? {
        val previousId = valueE as String?
        val request = valueB as ArticleEntity
        val controller = valueF as ViewModelRef
        val busy = controller.busyState
        val repository = controller.repository
        // The busy flag is reset in finally, so it is cleared on success, on failure and on
        // cancellation alike.
        try {
            val title = request.title
            val applicationContext = (valueC as Context).applicationContext
            val uri = valueD as Uri
            val fileName = request.fileName
            val progress = ImportProgress(previousId, controller)
            val file = withContext(
                Dispatchers.IO,
                CopyTask(progress, title, fileName, applicationContext, uri, null, 13),
            ) as File
            // markImporting runs only after the copy has succeeded, and only when an id was
            // supplied.
            if (previousId != null) {
                repository.markImporting(previousId)
            }
            val documentId = request.documentId
            val documentsDir = KneeApp.appContainer().documentsDir()
            val stored = StorageFiles.moveInto(documentsDir, file)
            // The stored path is kept relative to the canonical documents directory with '/'
            // separators; a file at <docs>/a/b.pdf is recorded as "a/b.pdf".
            val relativePath = stored.relativeTo(documentsDir.canonicalFile).invariantSeparatorsPath
            repository.attachFile(documentId, relativePath, title)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error is shown only when the repository's importing id still equals previousId.
            // If none of e.message is available, a fixed English or localized text is chosen by
            // the locale setting.
            if (repository.importingId() == previousId) {
                controller.errorMessage.value = e.message
                    ?: if (LocaleSettings.current().isEnglish()) "Import failed" else "\u5bfc\u5165\u5931\u8d25"
            }
        } finally {
            busy.value = false
        }
        return Unit
    }

    /**
     * Starts a widget session under the widget's unique name if none is running, then hands the
     * registered session to the block stored in F.
     */
    private suspend fun runWidgetSession(registry: SessionRegistry): Any? {
        val widgetId = valueC as WidgetId
        val appWidgetId = widgetId.appWidgetId
        val context = valueA as Context
        if (!registry.isRunning(context, WidgetNames.uniqueName(appWidgetId))) {
            registry.start(context, WidgetSession(valueD as WidgetProvider, widgetId, valueE as Bundle?))
        }
        // The lookup uses the same unique name as the start call, so it finds either the session
        // just started or the one already running.
        val session = registry.sessions[WidgetNames.uniqueName(appWidgetId)] as WidgetSession
        (valueF as suspend (SessionRegistry, WidgetSession) -> Any?)(registry, session)
        return Unit
    }

    /**
     * Scrolls the list to the reference whose anchor id or id equals the target; a null target or
     * no match leaves the scroll position unchanged.
     */
    private suspend fun scrollToReference(): Any? {
        val layout = valueE as MutableState<ReadingLayout>
        val targetId = valueA as String? ?: return Unit
        val index = (valueB as List<ReferenceEntry>).indexOfFirst {
            it.reference.anchorId == targetId || it.reference.id == targetId
        }
        if (index >= 0) {
            val headerRows = if (ReadingHeaders.headerFor(
                    layout.value,
                    (valueF as MutableState<LivingReferenceReadingState>).value,
                    valueC as String,
                ) != null
            ) 1 else 0
            val listState = valueD as ListScrollState
            // The item index adds a constant 2, plus 1 when a reading header exists and 1 when the
            // layout shows its header; entry 3 with both present scrolls to item 3+2+1+1 = 7.
            listState.scrollToItem(index + 2 + headerRows + (if (layout.value.showsHeader) 1 else 0), 0)
        }
        return Unit
    }

    /**
     * Saves the note through the store and mirrors the saved id and body into the two states; any
     * failure is shown on the activity's message state instead.
     */
    private suspend fun saveMark(): Any? {
        val result = runCatching {
            BookRepository.saveNote(valueA as NoteStore, valueC as ReadingNote) as ReadingNote
        }
        result.onSuccess { note ->
            (valueE as MutableState<Any?>).value = note.id
            (valueF as MutableState<Any?>).value = note.body
        }
        val activity = valueD as LocalDocumentReaderActivity
        val error = result.exceptionOrNull()
        // The message falls back to a fixed text in English or the other locale when the exception
        // carries none.
        if (error != null) {
            activity.messages.value = error.message
                ?: if (LocaleSettings.prefersEnglish()) {
                    "Could not save mark. Please try again later."
                } else {
                    "\u6807\u8bb0\u672a\u80fd\u4fdd\u5b58\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"
                }
        }
        return Unit
    }

    /**
     * Resolves the document's file and MIME type, then publishes either the shared file or the
     * error through tasks run on the Main dispatcher.
     */
    private suspend fun shareDocument(): Any? {
        val store = valueC as LocalLibrary
        val document = valueD as LocalDocument
        val result = runCatching {
            val file = store.fileFor(document.id)
            // Formats with ordinals 0 to 2 map to PDF, EPUB and plain text; any other ordinal
            // throws inside runCatching and so takes the error path.
            val mimeType = when (document.format.ordinal) {
                0 -> "application/pdf"
                1 -> "application/epub+zip"
                2 -> "text/plain"
                else -> throw NoWhenBranchMatchedException()
            }
            SharedFile(file, document.fileName(), mimeType)
        }
        result.onSuccess { shared ->
            withContext(Dispatchers.Main, SharedFileTask(shared, valueE as MutableState<*>, null, 18))
        }
        // Exactly one of the two Main-thread tasks runs, since a result is either a success or a
        // failure.
        val error = result.exceptionOrNull() ?: return Unit
        withContext(Dispatchers.Main, ErrorTask(error, valueF as MutableState<*>, null, 0))
        return Unit
    }

    /**
     * Opens an EPUB file as a publication through a decrypting container and rejects unreadable,
     * non-container and fixed-layout books with a DocumentOpenException carrying a localized
     * message.
     */
    private suspend fun openEpub(): Any? {
        val file = valueE as File
        var source = valueD as ArchiveSource?
        if (source == null) {
            // The archive source is opened on the IO dispatcher only when the caller did not
            // supply one.
            source = withContext(Dispatchers.IO, ArchiveOpenTask(file, null, 8)) as ArchiveSource
        }
        val contentResolver: ContentResolver = (valueF as Context).contentResolver
        val opener = AssetOpener(Objects.requireNonNull(contentResolver))
        val opened = opener.open(FileLocation(file), FormatHints(FormatSet.EMPTY, FormatSet.EMPTY))
        val asset = when (opened) {
            is Success -> opened.value as OpenedAsset
            is Failure -> throw DocumentOpenException(
                if (LocaleSettings.prefersEnglish()) {
                    "This EPUB can't be read. It may be damaged."
                } else {
                    "\u8fd9\u4efd EPUB \u6587\u4ef6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u53ef\u80fd\u5df2\u635f\u574f\u3002"
                },
            )
        }
        // A non-container asset is closed before throwing, so the opened asset is not left open.
        val container = asset as? ContainerAsset
        if (container == null) {
            asset.close()
            throw DocumentOpenException(
                if (LocaleSettings.prefersEnglish()) {
                    "This is not a valid EPUB file"
                } else {
                    "\u8fd9\u4e0d\u662f\u6709\u6548\u7684 EPUB \u6587\u4ef6"
                },
            )
        }
        // The container is wrapped so entries are read through the archive source before parsing.
        val wrapped = ContainerAsset(container.format, DecryptingContainer(container.container, source))
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        // 24 random bytes encode to a 32-character Base64 string, and NO_WRAP keeps it free of
        // line breaks; it is passed with the source to OpenTask.
        val token = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val loader = PublicationLoader(ParserSet(17))
        return when (val result = loader.open(wrapped, OpenTask(7, source, token))) {
            is Success -> {
                val publication = result.value as ReaderPublication
                val manifest = publication.manifest
                // Fixed-layout books are rejected, whether declared globally or per reading-order item.
                if (manifest.metadata.layout != EpubLayout.FIXED &&
                    manifest.readingOrder.none { (it.properties.values["layout"] as? String) == "fixed" }
                ) {
                    return publication
                }
                // The publication is closed before the fixed-layout rejection is thrown.
                publication.close()
                throw DocumentOpenException(
                    if (LocaleSettings.prefersEnglish()) {
                        "Fixed-layout EPUB is not supported. A PDF version can be used instead."
                    } else {
                        "\u6682\u4e0d\u652f\u6301\u56fa\u5b9a\u7248\u5f0f EPUB\uff0c\u53ef\u6539\u7528 PDF \u7248\u672c\u3002"
                    },
                )
            }
            is Failure -> {
                // On a parse failure the wrapped asset is closed here, since no publication exists
                // to own it.
                wrapped.close()
                throw DocumentOpenException(
                    if (LocaleSettings.prefersEnglish()) {
                        "The chapters in this EPUB can't be read"
                    } else {
                        "\u8fd9\u4efd EPUB \u7684\u7ae0\u8282\u65e0\u6cd5\u8bfb\u53d6"
                    },
                )
            }
        }
    }

    /**
     * Follows the reader's location flow, suspending until the flow ends or the caller is
     * cancelled; with no reader it returns at once.
     */
    private suspend fun followLocations(): Any? {
        val reader = (valueE as MutableState<ReaderViewModel?>).value ?: return Unit
        // collectLatest cancels the LocationTask for a location still being handled as soon as a
        // newer location arrives.
        reader.locations.collectLatest(
            LocationTask(valueA as LocalDocument, valueB as Function1<*, *>, valueF, valueC, valueD, null),
        )
        return Unit
    }

    /**
     * Asks the web view for the current text selection as JSON and turns it into a SelectionDraft
     * in the selection state.
     */
    private suspend fun captureSelection(): Any? {
        val reader = valueA as ReaderViewModel
        val locations = reader.locations
        // A failing script evaluation becomes null, which then ends the call through the null
        // check below.
        val raw = runCatching {
            reader.evaluateScript(
                "JSON.stringify((window.__kneeNotes && window.__kneeNotes.captureSelection()) || null)",
            ) as String?
        }.getOrNull()
        val json = StateHelpers.unwrapJsResult(raw) ?: return Unit
        val publication = valueC as ProviderRegistry
        val document = valueD as LocalDocument
        val toc = valueE as MutableState<List<Any?>>
        val selection = valueF as MutableState<Any?>
        try {
            val obj = JSONObject(json)
            val quote = obj.optString("quote", "")
            // A blank quote or a missing textRange leaves the selection state unchanged.
            if (!quote.isBlank()) {
                val prefix = obj.optString("prefix", "")
                val suffix = obj.optString("suffix", "")
                val rangeJson = obj.optJSONObject("textRange")
                if (rangeJson != null) {
                    val range = SelectionTextRange.fromJson(rangeJson)
                    val rawHref = obj.optString("resourceHref")
                    // org.json returns the text "null" for a JSON null, so that value is treated
                    // like a blank href and falls back to the current location's href.
                    val resourceHref = if (rawHref.isBlank() || rawHref == "null") null else rawHref
                    // The leading slash is stripped on both sides before normalizing, so
                    // "/OEBPS/c1.xhtml" and "OEBPS/c1.xhtml" match the same reading-order item.
                    val path = ReaderUtils.normalizePath(
                        (resourceHref ?: locations.value.href.toString()).removePrefix("/"),
                    )
                    val index = publication.manifest.readingOrder.indexOfFirst {
                        ReaderUtils.normalizePath(it.target.href.toString().removePrefix("/")) == path
                    }
                    // chapterIndex stays null when the path is not in the reading order.
                    val chapterIndex = index.takeIf { it >= 0 }
                    val locator = locations.value.locator().toString()
                    // The chapter title comes from the location title when it is not blank, then
                    // from the table of contents by path, and finally from the document title.
                    val chapter = locations.value.title?.takeIf { !it.isBlank() }
                        ?: TocLookup.chapterTitle(path, toc.value)
                        ?: document.title
                    selection.value = SelectionDraft(
                        NoteSourceType.EPUB, chapter, quote, prefix, suffix, null, path, locator, range,
                        null, null, document.sourceUri, null, null, chapterIndex, null, null, null, null, null,
                    )
                }
            }
        } catch (e: Throwable) {
        }
        return Unit
    }

    /**
     * Renders one PDF page and publishes it unless the shared cancel flag was set while rendering.
     */
    private suspend fun renderPage(): Any? {
        val cancelled = valueC as CancelFlag
        try {
            val renderer = valueA as PdfPageRenderer
            // 180 is passed through unchanged as the second argument of renderPage.
            val page = renderer.renderPage((valueB as PageRequest).pageIndex, 180) as RenderedPage
            // A page rendered after cancellation is closed and not stored, so it is never
            // published.
            if (cancelled.value) {
                page.close()
                return Unit
            }
            (valueD as ValueRef).value = page
            (valueE as MutableState<Any?>).value = page
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Render errors set the error state only while the request is still live; cancellation
            // is rethrown above.
            if (!cancelled.value) {
                (valueF as MutableState<Boolean>).value = true
            }
        }
        return Unit
    }

    /**
     * Runs the search after a 220 ms delay on the Default dispatcher and writes items, hasMore,
     * loading and error states.
     */
    private suspend fun runSearch(): Any? {
        val loading = valueE as MutableState<Boolean>
        val error = valueF as MutableState<String?>
        // Short debounce before the query is sent.
        delay(220L)
        // If the coroutine is cancelled during the delay, the call ends before loading or error
        // are touched.
        StateHelpers.setFlag(loading, true)
        // The previous error is cleared before each new query.
        error.value = null
        try {
            val service = valueA as SearchService
            val query = valueB as String
            // The task result is a pair of the item list and whether more results exist.
            val (items, hasMore) = withContext(
                Dispatchers.Default,
                QueryTask(query, service, null, 14),
            ) as Pair<List<Any?>, Boolean>
            (valueC as MutableState<Any?>).value = items
            (valueD as MutableState<Any?>).value = hasMore
            StateHelpers.setFlag(loading, false)
        } catch (e: CancellationException) {
            StateHelpers.setFlag(loading, false)
            throw e
        } catch (e: Throwable) {
            StateHelpers.setFlag(loading, false)
            error.value = e.message
                ?: if (LocaleSettings.prefersEnglish()) "Search failed" else "\u68c0\u7d22\u5931\u8d25"
        }
        return Unit
    }

    /**
     * Makes this call the current mutation of the guard, cancels whichever mutation was current
     * before, and runs the block while holding the guard's mutex.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val guard = valueE as MutationGuard
        // The caller's scope must carry a Job, since the job is what a later mutation cancels.
        val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
        val current = guard.currentMutation
        while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // The compare-and-set retries until this mutation replaces exactly the value that was
            // read, so two concurrent callers cannot both see themselves as the current one.
            if (current.compareAndSet(previous, mutation)) {
                // The displaced mutation's job is cancelled with InterruptedMutationException; it
                // releases the mutex from its own finally, which lets the lock below proceed.
                previous?.job?.cancel(InterruptedMutationException("Mutation interrupted", 1))
                break
            }
        }
        val mutex = guard.mutex
        mutex.lock()
        try {
            return try {
                (valueF as suspend () -> Any?)()
            } finally {
                // Clears the current slot only while it still holds this mutation; if a newer
                // mutation has replaced it, the slot is left as is.
                while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                }
            }
        } finally {
            // The mutex is released after the current slot is cleared, on both normal return and
            // exception.
            mutex.unlock(null)
        }
    }

    /**
     * Builds a fetch result from a network response, preferring the cache snapshot written for it
     * and otherwise reading the whole body into memory.
     */
    private suspend fun readNetworkResponse(response: NetworkResponse): Any? {
        val responseHolder = valueE as ValueRef
        val snapshotHolder = valueC as ValueRef
        val fetch = valueD as NetworkFetch
        val url = fetch.url
        // writeToCache receives the previous snapshot and response from the holders and its result
        // replaces the stored snapshot.
        snapshotHolder.value = NetworkFetch.writeToCache(
            fetch,
            snapshotHolder.value as CacheSnapshot?,
            responseHolder.value as NetworkResponse?,
            response,
        )
        val snapshot = snapshotHolder.value
        // With a snapshot, both the response and the data source come from the cache entry, and
        // the MIME type uses the cached response's Content-Type.
        if (snapshot != null) {
            responseHolder.value = fetch.toResponse(snapshot as CacheSnapshot)
            val source = fetch.toSource(snapshotHolder.value as CacheSnapshot)
            val contentType = (responseHolder.value as NetworkResponse?)?.headers?.contentType()
            return FetchResult(source, NetworkFetch.mimeTypeFor(url, contentType), DataOrigin.NETWORK)
        }
        // A response without a body fails with IllegalStateException.
        val body = response.body ?: error("body == null")
        val buffer = BodyReader.readAll(body) as MemoryBuffer
        // An empty body yields null rather than a result.
        if (buffer.size > 0L) {
            val source = BufferImageSource(buffer, fetch.fileSystem(), null)
            return FetchResult(
                source,
                NetworkFetch.mimeTypeFor(url, response.headers.contentType()),
                DataOrigin.NETWORK,
            )
        }
        return null
    }

    /**
     * Rewrites the source text of one bookmark, matched by id ignoring case and by bookmark kind;
     * no match leaves everything unchanged.
     */
    private suspend fun updateBookmark(): Any? {
        val repository = valueA as NoteStore
        val target = valueE as BookmarkTarget
        val note = repository.streamBookmarks(valueC as Int?, valueD as DocumentKey, true)
            .firstOrNull { it.id.equals(target.id, ignoreCase = true) && it.kind == AnnotationType.BOOKMARK }
            ?: return Unit
        // The new timestamp is always later than the stored one: with updatedAt 1000 and a clock
        // reading 900, now becomes 1001.
        val now = maxOf(System.currentTimeMillis(), note.updatedAt + 1L)
        try {
            // A failed save is passed on to the caller, and the bookmark stays as it was.
            BookRepository.saveNote(
                repository,
                note.copy(
                    source = (valueF as String).trim(),
                    updatedAt = now,
                ),
            )
        } catch (e: Throwable) {
            throw e
        }
        return Unit
    }

    /**
     * Suspends while an observer attached to the lifecycle drives the block stored in F, and
     * detaches and cancels everything when the wait ends.
     */
    private suspend fun awaitLifecycleState(): Any? {
        val lifecycle = valueC as AppLifecycle
        // An already destroyed lifecycle returns at once without registering an observer.
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return Unit
        }
        val launchedJob = ValueRef()
        val observerHolder = ValueRef()
        try {
            val state = valueD as LifecycleState
            val scope = valueE as CoroutineScope
            val block = valueF
            suspendCancellableCoroutine<Any?> { continuation ->
                val startEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val cancelEvent = when (state.ordinal) {
                    2 -> LifecycleEvent.ON_DESTROY
                    3 -> LifecycleEvent.ON_STOP
                    4 -> LifecycleEvent.ON_PAUSE
                    else -> null
                }
                val observer = RepeatingObserver(
                    startEvent, launchedJob, scope, cancelEvent, continuation, Mutex(), block,
                )
                // The observer is kept so the finally block can remove it, whether the wait
                // resumes normally, fails or is cancelled.
                observerHolder.value = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            (launchedJob.value as Job?)?.cancel(null)
            // The job launched by the observer is cancelled first, then the observer is removed
            // from the lifecycle.
            val observer = observerHolder.value as LifecycleObserverHandle?
            if (observer != null) {
                lifecycle.removeObserver(observer)
            }
        }
        return Unit
    }

    /**
     * Installs the session content and runs the recomposition loop; errors are reported to the
     * session and then cancel the scope stored in F.
     */
    private suspend fun runComposeRecovery(): Any? {
        val context = valueD as Context
        val session = valueC as WidgetSession
        try {
            (valueB as SlotComposer).setContent(
                vu0(-1784282257, SessionContent(context, session), true),
            )
            (valueE as RecompositionLoop).runRecomposition()
        } catch (e: CancellationException) {
        } catch (e: Throwable) {
            // The session is told about the error before its scope is cancelled with that error as
            // the cause; cancellation of this call ends quietly with Unit.
            session.onCompositionError(context, e)
            CoroutineHelpers.cancelWith(
                valueF as CoroutineScope,
                kotlinx.coroutines.CancellationException("Error in recomposition coroutine", e),
            )
        }
        return Unit
    }

    /**
     * Builds one gesture task from the pointer scope and the four callbacks and runs it for each
     * gesture until forEachGesture returns.
     */
    private suspend fun trackGestures(scope: CoroutineScope): Any? {
        val pointerScope = valueA as PointerScope
        val task = GestureTask(
            scope,
            GestureTracker(pointerScope),
            valueC as Function1<*, *>,
            valueD as Function1<*, *>,
            valueE as Function3<*, *, *, *>,
            valueF as Function1<*, *>,
            null,
        )
        forEachGesture(pointerScope, task)
        return Unit
    }

    /**
     * Only the branches that cast param read it; the others ignore whatever is passed.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (caseId) {
            0 -> collectChannel(param as CoroutineScope)
            1 -> importDocument()
            2 -> runWidgetSession(param as SessionRegistry)
            3 -> scrollToReference()
            4 -> saveMark()
            5 -> shareDocument()
            6 -> openEpub()
            7 -> followLocations()
            8 -> captureSelection()
            9 -> renderPage()
            10 -> runSearch()
            11 -> runMutation(param as CoroutineScope)
            12 -> readNetworkResponse(param as NetworkResponse)
            13 -> updateBookmark()
            14 -> awaitLifecycleState()
            15 -> runComposeRecovery()
            else -> trackGestures(param as CoroutineScope)
        }
    }
}
