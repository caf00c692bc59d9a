/*
 * Takes documents delivered by external intents, drops repeat deliveries by a receipt key kept in
 * a file, queues their uris and imports them once the shelf's backup state exists. Each uri is
 * sorted into books or backups: books are imported in one call, and at most one backup is
 * previewed per round. Outcomes are published through state flows for a notice text, a
 * pending-import flag, a shelf-reload counter and a single-book open event. An import generation
 * is captured when work starts and compared when results arrive, so after advanceGeneration a late
 * result neither auto-opens a book nor reloads the shelf. Uris that fail or must wait go back into
 * pendingUris with the flag set, and startPendingWork retries them after first resuming a saved
 * import.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.lorlavan.knee.MainActivity
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 外部书籍流程控制（导入编排 / 待处理书籍状态 / 分享交付收据去重）。
 */
class BookImportManager(
    private val app: AppContainer2,
    private val scope: CoroutineScope,
) {
    /**
     * Static entry points that reach the manager's private import routine and pending flag.
     */
    companion object : DeliveryIntentChecker() {
        /**
         * How long importPendingUrisIfNeeded waits for noteBackupState to become non-null before
         * it requeues the whole batch.
         */
        private const val BACKUP_READY_TIMEOUT_MS = 20_000L

        /** Imports the queued uris of one drain (PdfOpener2's drainPendingImports). */
        suspend fun importBatch(manager: BookImportManager, context: Context, uris: List<Uri>, generation: Int) =
            manager.importPendingUrisIfNeeded(context, uris, generation)

        /** Nothing was queued: no import is pending any more. */
        fun finishIdle(manager: BookImportManager) {
            // Only the flag is cleared; the notice and the reload counter are left as they are.
            manager._hasPendingImport.value = false
        }
    }

    /** Held while the queued uris are drained (drainPendingImports). */
    val mutex = kotlinx.coroutines.sync.Mutex()
    /**
     * Returns the live queue, not a copy, so changes made through it are seen by addPendingUri and
     * startPendingWork.
     */
    val pending: MutableList<Uri> get() = pendingUris
    val generation: AtomicInteger get() = importGeneration
    /** The delivery receipts (drainPendingImports commits the pending ones once the queue is empty). */
    val registry: RecentItemsStore get() = deliveryReceiptStore

    /** The notice was read (its OK): the next delivery's notice starts empty. */
    fun dismissNotice() {
        pendingNoticeMessage.value = null
    }

    private val pendingQueue = BookImportQueue()
    /**
     * Null means no notice; the import paths either replace this text or append new lines to it.
     */
    private val pendingNoticeMessage = MutableStateFlow<String?>(null)
    val noticeMessage: StateFlow<String?> = pendingNoticeMessage.asStateFlow()
    private val _hasPendingImport = MutableStateFlow(false)
    val hasPendingImport: StateFlow<Boolean> = _hasPendingImport.asStateFlow()
    /**
     * A counter rather than a flag: StateFlow drops values equal to the current one, so each
     * request must produce a new number to reach collectors.
     */
    private val _shelfReloadRequests = MutableStateFlow(0)
    val shelfReloadRequests: StateFlow<Int> = _shelfReloadRequests.asStateFlow()
    /**
     * Each event carries a fresh openEventId value, so opening the same book twice still emits two
     * distinct values.
     */
    private val _singleBookOpened = MutableStateFlow<OpenBookEvent?>(null)
    val singleBookOpened: StateFlow<OpenBookEvent?> = _singleBookOpened.asStateFlow()
    /** The same event as the reader's open step clears it, once handled (ReaderActionLambda case 9). */
    @JvmField val openedBook: MutableLiveText<OpenBookEvent?> = StateCell(null, _singleBookOpened)
    private val pendingUris = ArrayList<Uri>()
    /**
     * Set by applyImportResult to the id of a single restored item, and consumed at most once by
     * emitOpenIfPending.
     */
    private var pendingOpenBookReceiptId: String? = null
    private val importGeneration = AtomicInteger(0)
    private val saveStartedGeneration = AtomicInteger(0)
    private val openEventId = AtomicLong(0)
    private val deliveryReceiptStore =
        RecentItemsStore(File(app.appContext.filesDir, "incoming-delivery-receipts.txt"))

    init {
        // 删除不再使用的回执文件
        try {
            File(app.appContext.filesDir, "incoming-document-acks.json").delete()
        } catch (_: Throwable) {
        }
    }

    fun handleExternalIntent(
        activity: MainActivity,
        intent: Intent,
        receiptId: String,
    ) {
        // Intents that are not deliveries, or that carry no uris, are ignored before any receipt
        // is recorded.
        if (!DeliveryIntentChecker.isDeliveryIntent(intent)) return
        val uris = ReaderHelpers2.urisFromIntent(intent)
        if (uris.isEmpty()) return
        synchronized(deliveryReceiptStore.lock) {
            // A receipt id that normalizeUuid rejects (returns null) drops the whole delivery.
            val receiptKey = UuidUtils.normalizeUuid(receiptId) ?: return
            deliveryReceiptStore.load()
            // The key is checked against both sets after a fresh load, and pinned while the lock
            // is still held, so a second delivery with the same receipt is dropped even if it
            // arrives concurrently.
            if (receiptKey in deliveryReceiptStore.pinnedKeys || receiptKey in deliveryReceiptStore.recentKeys) return
            deliveryReceiptStore.pinnedKeys.add(receiptKey)
        }
        val appContext = activity.applicationContext
        scope.launch {
            // The generation is captured now. If advanceGeneration runs before the result arrives,
            // the book is not auto-opened and the shelf is not reloaded. The drain imports the queued
            // uris, then keeps the delivery's receipt in the file once nothing is left queued.
            addPendingUris(uris)
            drainPendingImports(this@BookImportManager, appContext)
        }
    }

    private suspend fun resumeSavedImport() {
        val book = app.noteBackupState.value ?: return
        // Captured before the await, so an advanceGeneration during the wait makes this result
        // stale.
        val generation = importGeneration.get()
        val result = try {
            book.snapshotStore.awaitResult()
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops instead of being reported as
            // a failed import.
            throw error
        } catch (error: Exception) {
            pendingNoticeMessage.value = error.message ?: if (LocaleSettings.prefersEnglish()) {
                "A saved import is not finished. You can try again."
            } else {
                "已保存的导入还没有完成，可以重试。"
            }
            _hasPendingImport.value = true
            return
        }
        // The state is refreshed before the result is published.
        book.refreshState()
        applyImportResult(result, generation)
    }

    private fun applyImportResult(
        result: ImportResult,
        generation: Int,
    ): Boolean {
        val (bookRecords, restored, errors) = result
        // An empty result publishes nothing and requests no reload.
        if (bookRecords.isEmpty() && errors.isEmpty() && restored.isEmpty()) return false
        val currentGeneration = importGeneration.get() == generation
        val messages = mutableListOf<String>()
        // Each error pair becomes one line, "name：message"; for 3 books and 1 error the notice
        // reads the count line followed by that error line.
        messages += errors.map { "${it.first}：${it.second}" }
        // True only for exactly one book record with nothing restored and no errors; the count
        // line is then skipped.
        val singleBackupWithoutBook = bookRecords.size == 1 && restored.isEmpty() && errors.isEmpty()
        // True only for exactly one restored entry with no book records and no errors.
        val singleBookWithoutBackup = bookRecords.isEmpty() && restored.size == 1 && errors.isEmpty()
        if (!singleBackupWithoutBook && bookRecords.isNotEmpty()) {
            messages.add(0, if (LocaleSettings.prefersEnglish()) {
                "Imported books: ${bookRecords.size}"
            } else {
                "已导入 ${bookRecords.size} 本"
            })
        }
        // When the generation is unchanged, the notice is cleared and the book opens directly.
        if (singleBackupWithoutBook && currentGeneration) {
            pendingNoticeMessage.value = null
            _singleBookOpened.value = OpenBookEvent(bookRecords.first().documentId, openEventId.incrementAndGet())
        } else if (singleBackupWithoutBook) {
            messages += if (LocaleSettings.prefersEnglish()) {
                "Imported 1 book. You left that screen, so it was not opened automatically."
            } else {
                "已导入 1 本。你已经离开刚才的页面，所以没有自动打开。"
            }
        }
        // Every outcome other than a single restored entry clears the remembered id.
        pendingOpenBookReceiptId = if (singleBookWithoutBackup) restored.first().id else null
        if (messages.isNotEmpty()) {
            pendingNoticeMessage.value = messages.joinToString("\n")
        }
        _hasPendingImport.value = errors.isNotEmpty() || pendingUris.isNotEmpty()
        // Returning true tells importPendingUrisIfNeeded that a reload was already requested, so
        // it does not request a second one.
        if (currentGeneration && !singleBackupWithoutBook && !singleBookWithoutBackup) {
            _shelfReloadRequests.value = _shelfReloadRequests.value + 1
            return true
        }
        return false
    }

    /**
     * Any import that captured an older generation will then skip its auto-open and its reload.
     */
    fun advanceGeneration() { importGeneration.incrementAndGet() }

    // 仅当记录的条目与回执一致、未去重且导入轮次未变时才打开书。
    fun emitOpenIfPending(
        generation: Int,
        receiptId: String,
        bookId: String,
        deduplicated: Boolean,
    ) {
        val pendingBookId = pendingOpenBookReceiptId
        // Cleared before the checks, so the remembered id is used up even when the checks fail; a
        // second call always returns early.
        pendingOpenBookReceiptId = null
        // Example: remembered "a", called with receipt "a", not deduplicated, generation unchanged
        // → event emitted; any mismatch emits nothing.
        if (pendingBookId != receiptId || deduplicated || generation != importGeneration.get()) return
        _singleBookOpened.value = OpenBookEvent(bookId, openEventId.incrementAndGet())
    }

    // 按字符串形式去重后加入待处理列表。
    private fun addPendingUri(uri: Uri) {
        // Uris are compared by their string form; this is a linear scan of the queue.
        if (pendingUris.any { it.toString() == uri.toString() }) return
        pendingUris.add(uri)
    }

    private fun addPendingUris(uris: List<Uri>) {
        uris.forEach(::addPendingUri)
    }

    private suspend fun importPendingUrisIfNeeded(
        context: Context,
        uris: List<Uri>,
        generation: Int,
    ) {
        // `first` suspends until a non-null state appears; the timeout turns that wait into null
        // after 20 s.
        val book = withTimeoutOrNull(BACKUP_READY_TIMEOUT_MS) { app.noteBackupState.first { it != null } }
        if (book == null) {
            addPendingUris(uris)
            // A shelf title, when one is present, is shown in place of the default text.
            pendingNoticeMessage.value = app.shelfTitleState.value ?: if (LocaleSettings.prefersEnglish()) {
                "The personal shelf is still getting ready. You can retry the import when it is. The chosen files are kept."
            } else {
                "个人书架还在准备。准备好后可以重试导入，已选的文件不会丢。"
            }
            _hasPendingImport.value = true
            // A reload is still requested even though nothing was imported.
            _shelfReloadRequests.value = _shelfReloadRequests.value + 1
            return
        }
        val bookUris = mutableListOf<Uri>()
        val backupUris = mutableListOf<Uri>()
        // 单个坏文件只跳过该文件，不影响同批其他文件。
        val noticeMessages = mutableListOf<String>()
        // Duplicate uris in one batch are classified and imported only once.
        uris.distinct().forEach { uri ->
            try {
                val isBackup = withContext(Dispatchers.IO) {
                    // Reading the file runs on the IO dispatcher, and `use` closes the input
                    // whether or not the check succeeds.
                    UriInputFactory(context, uri).use(UriInput::isBackupFile)
                }
                if (isBackup) {
                    backupUris += uri
                } else {
                    bookUris += uri
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                addPendingUri(uri)
                noticeMessages += error.message ?: if (LocaleSettings.prefersEnglish()) {
                    "One file could not be recognized"
                } else {
                    "有一个文件无法识别"
                }
            }
        }
        var reloadRequested = false
        if (bookUris.isNotEmpty()) {
            try {
                // reloadRequested records whether applyImportResult already asked for a reload.
                reloadRequested = applyImportResult(
                    result = book.importBooks(context, bookUris),
                    generation = generation,
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Backups are requeued as well, because this return skips their preview for this
                // round.
                addPendingUris(bookUris)
                addPendingUris(backupUris)
                // Replaces the notice rather than appending to it.
                pendingNoticeMessage.value = error.message ?: if (LocaleSettings.prefersEnglish()) {
                    "The import did not finish. You can try again. The current edit is still here, and the shelf was not opened."
                } else {
                    "导入没有完成，可以重试。当前编辑还在，没有打开书架。"
                }
                _hasPendingImport.value = true
                return
            }
        }
        var previewStarted = false
        var deferredOpenNotice = false
        // 每轮只预览一份备份；已有待确认的备份时，其余备份留待重试。
        backupUris.forEach { uri ->
            if (!previewStarted && book.stateHolder.state.value.pendingBackup == null) {
                try {
                    withContext(Dispatchers.IO) { book.importBackupFile(context, uri) }
                    previewStarted = true
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // previewStarted stays false after a failure, so the next backup in the list
                    // may still be tried.
                    addPendingUri(uri)
                    noticeMessages += error.message ?: if (LocaleSettings.prefersEnglish()) {
                        "This backup can't be previewed"
                    } else {
                        "这份备份无法预览"
                    }
                }
            } else {
                addPendingUri(uri)
                deferredOpenNotice = true
            }
        }
        if (deferredOpenNotice) {
            noticeMessages += if (LocaleSettings.prefersEnglish()) {
                "A backup is still waiting for confirmation. This new backup is kept. Confirm or cancel the current restore, then try again."
            } else {
                "已有一份备份还没确认。这份新备份先留着，确认或取消当前恢复后再重试。"
            }
        }
        if (noticeMessages.isNotEmpty()) {
            // New lines are appended below any non-blank notice, such as the count line set by
            // applyImportResult.
            pendingNoticeMessage.value =
                listOf(pendingNoticeMessage.value?.takeIf(String::isNotBlank), noticeMessages.joinToString("\n"))
                    .mapNotNull { it }.joinToString("\n")
        }
        // Only ever sets the flag here; clearing it is left to applyImportResult and finishIdle.
        if (pendingUris.isNotEmpty()) _hasPendingImport.value = true
        // A started preview still triggers a reload when the book import did not already request
        // one and the generation is unchanged.
        if (previewStarted && !reloadRequested && importGeneration.get() == generation) {
            _shelfReloadRequests.value = _shelfReloadRequests.value + 1
        }
    }

    fun startPendingWork(context: Context) {
        // The application context is kept so that the coroutine holds no activity.
        val appContext = context.applicationContext
        scope.launch {
            // A saved import is resumed first; only after it finishes are leftover uris retried.
            resumeSavedImport()
            if (pendingUris.isNotEmpty()) {
                val uris = ArrayList(pendingUris)
                // The queue is emptied before importing so that any failures are requeued into a
                // fresh list, not mixed with the batch being retried.
                pendingUris.clear()
                importPendingUrisIfNeeded(appContext, uris, importGeneration.get())
            }
        }
    }
}
