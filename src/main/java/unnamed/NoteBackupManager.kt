/*
 * Manages a local note library's backups, book imports and book deletion, and publishes the
 * results as one shared state flow. Every change to that state is a read-copy-update of stateFlow
 * done while holding stateLock. Export, backup-file import and restore preparation first save any
 * draft being edited, and they stop if that save fails. Errors become BackupException with an
 * English or Chinese message chosen from the locale settings. Deletion works across appStorage and
 * bookRepository under one transaction id and commit markers. A failure either rolls both back or
 * leaves a committed delete to finish later, and refreshState rebuilds the shelf afterwards.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.nio.file.Files
import java.text.Collator
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * The default restorer is built over the same storage and note store passed in, so it works on the
 * same files.
 */
class NoteBackupManager(
    @JvmField val appStorage: LocalLibrary,
    @JvmField val bookRepository: NoteStore,
    val snapshotStore: ImportQueue,
    @JvmField val restorer: BackupRestorer = BackupRestorer(appStorage, bookRepository, null),
) {
    private val viewportCache = BitmapCache.Instance
    private val ioContext = Dispatchers.IO
    /**
     * All code that writes stateFlow holds this lock while it reads and replaces the value, so
     * concurrent updates don't overwrite each other's fields.
     */
    @JvmField val stateLock = Any()
    @JvmField val stateFlow = MutableStateFlowFactory.create(
        BackupPreviewState(
            entries = emptyList(),
            filteredBooks = emptyList(),
            missingOriginalIds = emptySet(),
            query = "",
            sortCategory = SortCategory.RECENT,
            formatFilter = FormatFilter.ALL,
            errorMessage = null,
            readOnly = false,
            hasOrphanFiles = false,
            importWarning = null,
            message = null,
            firstBook = null,
            pendingList = emptyList(),
            preview = null,
        ),
    )
    val stateHolder = ReadOnlyState(stateFlow)

    init {
        // SupervisorJob keeps a failing child of this scope from cancelling its siblings; its work
        // runs on the IO dispatcher.
        val scope = CoroutineScope(SupervisorJob() + ioContext)
        // Runs on the constructing thread, so the first shelf read happens before the launched
        // work starts.
        refreshState()
        BlockingRunner.launch(scope, null, null, SharedLambda(this, null, 22), 3)
    }

    /**
     * Under the snapshot store's lock, deletes the pending result's file and drops it from the
     * queue and importedBooks, then copies the confirmed list into the UI state.
     */
    fun discardSnapshot() {
        synchronized(snapshotStore.lock) {
            // Reloads the awaiting state from the persisted queue first, so the result chosen
            // below matches what is on disk.
            snapshotStore.refreshAwaiting(snapshotStore.readQueue())
            val snapshot = snapshotStore.resultState.value
            if (snapshot != null) {
                FileTransaction.checkNotSymlink(snapshot.file)
                Files.deleteIfExists(snapshot.file.toPath())
                // Filters by id, so every queued entry with the snapshot's id is dropped, not only
                // the first.
                val remaining = snapshotStore.readQueue().filter { it.id != snapshot.id }
                snapshotStore.importedBooks.remove(snapshot.id)
                snapshotStore.saveQueue(remaining)
                snapshotStore.refreshAwaiting(remaining)
            }
        }

        // Read after the snapshot lock is released; an empty confirmed list gives firstBook null.
        val confirmedBooks = snapshotStore.confirmedFlow.value
        synchronized(stateLock) {
            val current = stateFlow.value
            stateFlow.updateState(null, 
                current.copy(
                    firstBook = confirmedBooks.firstOrNull(),
                    pendingList = confirmedBooks,
                )
            )
        }
    }

    fun clearSnapshotState() {
        // With no preview loaded, nothing is deleted and the state is left unchanged.
        val backup = stateFlow.value.preview ?: return
        val archive = backup.file
        // The archive is removed only when it exists and is not a symbolic link; the preview is
        // cleared either way.
        if (archive.exists() && !Files.isSymbolicLink(archive.toPath())) {
            archive.delete()
        }
        synchronized(stateLock) {
            val current = stateFlow.value
            stateFlow.updateState(null, current.copy(preview = null))
        }
    }

    fun clearMessages() {
        synchronized(stateLock) {
            val current = stateFlow.value
            stateFlow.updateState(null, current.copy(importWarning = null, message = null))
        }
    }

    /**
     * Builds a zip of a manifest plus each book's original file in app storage, then copies it to
     * the chosen URI. Staging and the local archive are deleted on success and on failure.
     */
    fun exportBackup(context: Context, uri: Uri) {
        // One timestamp goes into both the manifest and the archive file name.
        val now = System.currentTimeMillis()
        // Throws before anything is staged if the draft being edited can't be saved.
        flushDrafts()
        val storage = appStorage
        val snapshot = storage.prepareBackup()
        val workDir = storage.stagingDir
        val snapshotDir = snapshot.backupDir
        // A random id per export keeps the staging directories of concurrent exports apart.
        val stagingDir = File(workDir, "export-${NoteCodec.toUpperUuid(NoteCodec.randomUuid())}")

        val archive = try {
            if (!stagingDir.exists() && !stagingDir.mkdirs()) {
                throw BackupException(if (LocaleSettings.current().isEnglish()) "Couldn't create the backup staging directory" else "无法创建备份暂存目录")
            }
            val implicit = try {
                bookRepository.compactState()
            } catch (e: Exception) {
                throw BackupException(e.message ?: if (LocaleSettings.current().isEnglish()) "Couldn't export the reading-notes snapshot" else "导出阅读笔记快照失败", cause = e)
            }

            // Saved passwords go into the manifest only under the DEVICE_ONLY policy; a null
            // favoritesStore also gives null.
            val deviceOnlyPasswords = if (restorer.signInPolicy() == DeviceSignInPolicy.DEVICE_ONLY) {
                restorer.favoritesStore?.createSnapshot()
            } else {
                null
            }

            val manifest = BackupManifest(2, now, snapshot.documents, implicit, deviceOnlyPasswords)
            val manifestFile = File(stagingDir, "manifest.json")
            FileTransaction.writeAtomically(manifestFile, LibraryBackup.buildManifest(BackupRestorer.Companion, manifest))

            // Sized for every document plus the manifest entry.
            val files = ArrayList<Pair3>(snapshot.documents.size + 1)
            files.add(Pair3("manifest.json", manifestFile))

            for (book in snapshot.documents as List<LocalDocument>) {
                val originalFile = snapshot.staged[book.documentId] as File?
                    ?: throw BackupException(
                        if (LocaleSettings.current().isEnglish()) {
                            "The original file for \"${book.title.take(80)}\" can't be read. Check this item first."
                        } else {
                            "《${book.title.take(80)}》的原文件暂时读不到，请先检查这份资料。"
                        }
                    )
                // The file must still be a regular, non-symlink file of the recorded size. For
                // example, a book recorded at 1000 bytes whose file now holds 998 bytes stops the
                // export.
                if (!originalFile.isFile || Files.isSymbolicLink(originalFile.toPath()) || originalFile.length() != book.byteCount) {
                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) {
                            "The original file for \"${book.title.take(80)}\" changed. Try the backup again."
                        } else {
                            "《${book.title.take(80)}》的原文件状态已变化，请重试备份。"
                        }
                    )
                }
                // Each book is stored under books/ by its id file name, so titles never appear in
                // archive paths.
                files.add(Pair3("books/${book.idFileName()}", originalFile))
            }

            val exportDir = File(workDir, "exports")
            exportDir.mkdirs()
            val archiveFile = File(exportDir, LibraryBackup.backupFileName(now))
            val parentDirectory = archiveFile.parentFile
            if (parentDirectory != null && !parentDirectory.exists()) {
                parentDirectory.mkdirs()
            }
            // Removes an older archive with the same timestamped name so the write starts from an
            // empty file.
            if (archiveFile.exists()) {
                archiveFile.delete()
            }
            LibraryBackup.writeBackupArchive(archiveFile, files)
            // Receives the entry count that was written: three books plus the manifest give 4.
            LibraryBackup.verifyBackupArchive(archiveFile, files.size)
            archiveFile
        } catch (e: Exception) {
            // A BackupException passes through unchanged. Any other error is reported as a
            // free-space problem and keeps the original as its cause.
            throw if (e is BackupException) e else BackupException(
                if (LocaleSettings.current().isEnglish()) "Couldn't build the backup. Check the free space." else "备份包生成失败，请检查设备可用空间。",
                cause = e
            )
        } finally {
            // The snapshot and staging directories are removed on both paths. The finished archive
            // sits in exports and survives until the copy below.
            if (snapshotDir.exists()) {
                snapshotDir.deleteRecursively()
            }
            if (stagingDir.exists()) {
                stagingDir.deleteRecursively()
            }
        }

        try {
            // Mode "wt" truncates the target. The plain open is tried only when that call returns
            // null; if it throws, the catch below wraps the error.
            val output = context.contentResolver.openOutputStream(uri, "wt") ?: context.contentResolver.openOutputStream(uri)
                ?: throw BackupException(if (LocaleSettings.current().isEnglish()) "Couldn't write to the chosen backup location" else "无法写入所选备份位置")
            output.use { stream ->
                FileInputStream(archive).use { input -> input.copyTo(stream, 65_536) }
                stream.flush()
            }
        } catch (e: Exception) {
            throw if (e is BackupException) e else BackupException(
                if (LocaleSettings.current().isEnglish()) "Couldn't write the backup file. Check the free space at the destination." else "备份文件写入失败，请检查目标存储空间。",
                cause = e
            )
        } finally {
            // The local archive is deleted whether or not the copy to the URI succeeded.
            if (archive.exists()) {
                archive.delete()
            }
        }
    }

    /**
     * Suspending form of flushDrafts that runs the flush on the IO dispatcher.
     */
    suspend fun saveDrafts() {
        try {
            withContext(ioContext) {
                NoteStore.flushListeners(bookRepository)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, so it isn't shown to the user or wrapped as a backup
            // error.
            throw e
        } catch (e: Throwable) {
            // The exception's own message wins unless it is null or blank; otherwise a localized
            // default is used. The same text is set as the state message and thrown.
            val message = e.message?.takeUnless { it.isBlank() } ?: if (LocaleSettings.prefersEnglish()) {
                "The note draft being edited could not be saved safely. Switching was blocked so the text is not lost."
            } else {
                "当前正在编辑的笔记草稿尚未能安全保存，已阻止外部切换以防内容丢失。"
            }
            synchronized(stateLock) {
                val current = stateFlow.value
                stateFlow.updateState(null, current.copy(message = message))
            }
            throw if (e is BackupException) e else BackupException(message, cause = e)
        }
    }

    @Throws(BackupException::class)
    fun flushDrafts() {
        try {
            NoteStore.flushListeners(bookRepository)
        } catch (e: Throwable) {
            val message = e.message?.takeUnless { it.isBlank() } ?: if (LocaleSettings.prefersEnglish()) {
                "The note draft being edited could not be saved safely. The action was paused so the text is not lost."
            } else {
                "当前正在编辑的笔记草稿尚未能安全保存，已暂停操作以防内容丢失。"
            }
            synchronized(stateLock) {
                val current = stateFlow.value
                stateFlow.updateState(null, current.copy(message = message))
            }
            throw if (e is BackupException) e else BackupException(message, cause = e)
        }
    }

    /**
     * Saves drafts, queues the URIs on the IO dispatcher and suspends until the queue reports a
     * result. It then links each imported book, refreshes the shelf and shows at most one message.
     */
    suspend fun importBooks(context: Context, uris: List<Any>): ImportResult {
        saveDrafts()
        withContext(ioContext) {
            snapshotStore.enqueue(context, uris)
        }
        val result = snapshotStore.awaitResult()

        // Each book is attached on its own, so one failure does not skip the books after it.
        // A book that can't be attached doesn't fail the whole import. The first such error is
        // shown.
        var attachMessage: String? = null
        for (snapshotChange in result.importedBooks) {
            val failure = attachImported(snapshotChange)
            if (attachMessage == null) {
                attachMessage = failure
            }
        }

        refreshState()
        if (result.failures.isNotEmpty() || attachMessage != null) {
            // Import failures come before link failures. If nothing failed to import and the
            // second of three books couldn't be linked, that book's message is shown.
            val message = if (result.failures.isNotEmpty()) result.failures.first().second else attachMessage
            synchronized(stateLock) {
                val current = stateFlow.value
                stateFlow.updateState(null, current.copy(message = message))
            }
        }
        return result
    }

    /** Links an imported book to its notes; returns the message to show when that fails, else null. */
    fun attachImported(book: LocalDocument): String? = try {
        // Matches the book to its notes by id, title and SHA-256.
        bookRepository.relinkLocalDocument(book.documentId, book.title, book.sha256)
        null
    } catch (e: Throwable) {
        e.message?.takeUnless { it.isBlank() } ?: if (LocaleSettings.prefersEnglish()) {
            "A book was imported but couldn't be linked to its notes."
        } else {
            "书籍已导入，但未能关联笔记。"
        }
    }

    /**
     * Copies the chosen backup into a staging file, parses it, and puts the result in the state as
     * the preview while clearing any message.
     */
    fun importBackupFile(context: Context, uri: Uri): BackupInfo {
        flushDrafts()
        // A null stream fails the cast inside the try below and is reported as an unreadable
        // backup.
        val openStream: () -> InputStream = { context.contentResolver.openInputStream(uri) as InputStream }
        val staged = appStorage.newStagingFile("kneedailybackup")
        try {
            openStream().use { input ->
                FileOutputStream(staged).use { output ->
                    val buffer = ByteArray(65_536)
                    var total = 0L
                    while (true) {
                        // Checked once per chunk of up to 64 KiB, so an interrupt stops the copy
                        // within one read.
                        if (Thread.currentThread().isInterrupted) {
                            throw CancellationException(if (LocaleSettings.current().isEnglish()) "Backup copy was cancelled" else "备份文件复制已取消")
                        }
                        val read = input.read(buffer)
                        if (read < 0) {
                            output.flush()
                            break
                        }
                        // A zero-length read writes nothing and loops again.
                        if (read != 0) {
                            total += read.toLong()
                            // The limit is checked before the chunk is written, so the staged file
                            // never grows past it.
                            if (total > 2_197_815_296L) {
                                throw BackupException(if (LocaleSettings.current().isEnglish()) "The backup file is over the 2 GB safety limit" else "备份文件超过 2 GB 安全上限")
                            }
                            output.write(buffer, 0, read)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The partial staging file is removed. A failure to delete it is attached to the
            // original error instead of replacing it.
            try {
                Files.deleteIfExists(staged.toPath())
            } catch (deleteError: Exception) {
                e.addSuppressed(deleteError)
            }
            if (e !is CancellationException && e !is BackupException) {
                throw BackupException(
                    if (LocaleSettings.prefersEnglish()) "Couldn't read the chosen backup. Confirm the file is downloaded on this device." else "无法读取所选备份文件，请确认文件已下载到本机。",
                    cause = e
                )
            }
            throw e
        }
        val backupInfo = try {
            BackupRestorer.parseBackup(staged)
        } catch (e: Exception) {
            // A backup that fails to parse leaves no staging file behind.
            if (staged.exists()) staged.delete()
            throw e
        }
        synchronized(stateLock) {
            val current = stateFlow.value
            stateFlow.updateState(null, current.copy(message = null, preview = backupInfo))
        }
        return backupInfo
    }

    /** Before a restore: drafts being edited are saved first, as before an import. */
    fun prepareRestore() = flushDrafts()

    /** After a restore: the shelf list is read again. */
    fun finishRestore() = refreshState()

    /**
     * Rebuilds the shelf state from storage: the sorted books, which of them lack an original
     * file, whether orphan files exist, and the confirmed pending list.
     */
    fun refreshState() {
        val store = appStorage
        try {
            val sortedBooks = store.sortedItems()
            // The ids of the books whose original file is missing (LambdaDispatcher kind 4 is
            // the same check), which the shelf marks "File missing".
            val missingOriginalIds = sortedBooks.asSequence()
                .map { it as LocalDocument }.filterNot { store.hasOriginal(it.documentId) }
                .map { it.documentId }
                .toSet()
            val hasOrphanFiles = store.hasOrphanFiles()
            val pendingList = snapshotStore.confirmedFlow.value
            updateState(OperationFunction(sortedBooks, missingOriginalIds, hasOrphanFiles, pendingList))
        } catch (e: BackupException) {
            // On a storage error, the message is shown both as the error and as the message, and
            // the exception's readOnly flag is kept. If this orphan check also throws, the
            // exception leaves refreshState.
            val hasOrphanFiles = store.hasOrphanFiles()
            synchronized(stateLock) {
                val current = stateFlow.value
                stateFlow.updateState(null, 
                    current.copy(
                        errorMessage = e.message,
                        readOnly = e.readOnly,
                        hasOrphanFiles = hasOrphanFiles,
                        message = e.message,
                    )
                )
            }
        } catch (e: Exception) {
            updateState(LambdaDispatcher(5, e))
        }
    }

    /**
     * Deletes one book in two phases: prepare both stores, then commit under a shared transaction
     * id. An unknown id returns at once with nothing changed.
     */
    fun deleteBook(documentId: String, removeWebDavRemote: Boolean) {
        val store = appStorage
        val selectedBook = store.findById(documentId)
        val materialDirectory = store.root
        if (selectedBook == null) return

        val mark = selectedBook.documentId
        val transactionId = NoteCodec.randomUuid()
        // Commit markers for the transaction are written to, and looked up in, both the book root
        // and the note directory.
        val directories = listOf(materialDirectory, bookRepository.directory)

        val deleted = try {
            val removedItem = store.deleteItem(mark, transactionId)
            if (removedItem != null) {
                // If the notes can't be prepared, the book's removal is rolled back. A rollback
                // error is attached to the original failure.
                val preparedRestore = try {
                    bookRepository.exportDraft(selectedBook.toDocumentKey(), removeWebDavRemote, transactionId)
                } catch (e: Exception) {
                    val rollbackError = runCatching { store.rollbackDelete(removedItem) }.exceptionOrNull()
                    if (rollbackError != null) {
                        e.addSuppressed(rollbackError)
                    }
                    throw BackupException(
                        e.message ?: if (LocaleSettings.current().isEnglish()) "Couldn't prepare the note state. The original book was not deleted." else "笔记状态准备失败，原书籍未删除。",
                        cause = e
                    )
                }

                var committed = false
                var failure: Exception? = null
                try {
                    store.commitDelete(removedItem)
                    bookRepository.replaceState(preparedRestore)
                    // Committed becomes true as soon as the first marker is written. If the second
                    // directory's marker then fails, the delete counts as committed and is not
                    // rolled back.
                    directories.forEach {
                        FileTransaction.INSTANCE.createCommitMarker(it, transactionId)
                        committed = true
                    }
                    store.finalizeDelete(removedItem)

                    synchronized(bookRepository.lock) {
                        FileTransaction.discardTransaction(preparedRestore.preparedFile)
                    }
                    FileTransaction.INSTANCE.removeStaleCommit(transactionId, directories)
                } catch (e: Exception) {
                    failure = e
                }

                if (failure != null) {
                    if (!committed) {
                        // A commit marker on disk means the delete already took effect and must not be rolled back.
                        try {
                            // A marker found in either directory counts as committed. If the
                            // markers can't be read, both stores are left as they are.
                            committed = directories.any { FileTransaction.INSTANCE.hasCommitted(it, transactionId) }
                        } catch (e: Exception) {
                            failure.addSuppressed(e)
                            throw BackupException(
                                if (LocaleSettings.current().isEnglish()) "The delete commit can't be confirmed. The items were kept. Open the app again to finish." else "删除提交状态暂时无法确认，资料已保留。请重新打开 App 完成恢复。",
                                cause = failure
                            )
                        }
                    }

                    if (!committed) {
                        var restoreError: Throwable? = null
                        try {
                            // Notes are restored first, then the book. The first error is kept and
                            // later ones are attached to it.
                            bookRepository.restoreSnapshot(preparedRestore)
                        } catch (e: Throwable) {
                            restoreError = e
                        }

                        try {
                            store.rollbackDelete(removedItem)
                        } catch (e: Throwable) {
                            val earlierError = restoreError
                            if (earlierError == null) {
                                restoreError = e
                            } else {
                                earlierError.addSuppressed(e)
                            }
                        }

                        val finalError = restoreError
                        if (finalError == null) {
                            // Stale commit data is cleared only when both the restore and the
                            // rollback succeeded.
                            FileTransaction.INSTANCE.removeStaleCommit(transactionId, directories)
                        } else {
                            failure.addSuppressed(finalError)
                        }

                        refreshState()
                        throw if (failure is BackupException) failure else BackupException(
                            if (LocaleSettings.current().isEnglish()) "The delete did not finish. The original book and notes were restored." else "删除未完成，原书籍与笔记已恢复。",
                            cause = failure
                        )
                    }

                    throw BackupException(
                        if (LocaleSettings.current().isEnglish()) "The delete was saved, but finishing is not done. Open the app again to finish cleanup." else "删除已保存，但收尾尚未完成。请重新打开 App 完成清理。",
                        cause = failure
                    )
                }
            }
            // A null removedItem means the book wasn't deleted: the transaction is released and
            // the method returns without a refresh.
            removedItem != null
        } catch (e: Throwable) {
            // Transaction records are released on every path, failure included.
            FileTransaction.releaseTransactions(transactionId, directories)
            throw e
        }

        FileTransaction.releaseTransactions(transactionId, directories)
        if (!deleted) return
        // Cached bitmaps are evicted by the book's SHA-256 prefix. Errors while removing its saved
        // viewport are ignored, so the shelf is still refreshed.
        viewportCache.evictByPrefix(selectedBook.sha256)
        try {
            val parentDirectory = materialDirectory.parentFile
            if (parentDirectory != null) {
                val viewportDirectory = File(parentDirectory, "reader-viewport")
                if (viewportDirectory.isDirectory) {
                    DocumentViewportStore(viewportDirectory).delete("local:$mark")
                }
            }
        } catch (ignored: Throwable) {
        }
        refreshState()
    }

    /**
     * Duplicate ids are deleted once, in first-seen order: ["a","b","a"] deletes a, then b. An
     * exception stops the remaining deletes.
     */
    fun deleteBooks(documentIds: Collection<String>, removeWebDavRemote: Boolean) {
        documentIds.toSet().toList().forEach { documentId ->
            deleteBook(documentId, removeWebDavRemote)
        }
    }

    /**
     * Applies a state transform to the current value while holding stateLock.
     */
    fun updateState(update: SuspendStep) {
        synchronized(stateLock) {
            val current = stateFlow.value
            stateFlow.updateState(null, update.invoke(current) as BackupPreviewState)
        }
    }

    companion object : ImportSessionCompanion() {
        /**
         * Shared collator for Simplified Chinese ordering.
         */
        val collator: Collator = Collator.getInstance(Locale.SIMPLIFIED_CHINESE)
    }
}
