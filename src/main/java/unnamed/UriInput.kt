package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.Closeable
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/*
 * Written from their callers (BookImportManager, NoteBackupManager.importBooks, BookCoverLoader's
 * locked import): incoming files.
 * A uri given to the app is read through UriInput; ImportQueue.enqueue stages the chosen files;
 * the personal shelf they go to (NoteBackupManager) is opened once per container in the
 * background, and noteBackupState holds it when it is ready (shelfTitleState the reason when it
 * could not be opened).
 */

/** One uri delivered to the app, opened through the content resolver. */
interface UriInput : Closeable {
    /** A backup archive: a .kneedailybackup name, or a ZIP whose first entry is manifest.json. */
    fun isBackupFile(): Boolean
}

class UriInputFactory(private val context: Context, private val uri: Uri) : UriInput {
    private var stream: InputStream? = null

    val displayName: String by lazy {
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment ?: ""
    }

    val mimeType: String? get() = runCatching { context.contentResolver.getType(uri) }.getOrNull()

    fun open(): InputStream {
        stream?.close()
        return (context.contentResolver.openInputStream(uri) ?: throw BackupException(
            if (LocaleSettings.prefersEnglish()) "The chosen file is missing or can't be read safely: $displayName"
            else "所选文件不存在或无法安全读取：$displayName",
        )).also { stream = it }
    }

    override fun isBackupFile(): Boolean {
        if (displayName.lowercase().endsWith(".kneedailybackup")) return true
        // A ZIP local file header: "PK\u0003\u0004", the name length at 26, the name at 30.
        val head = ByteArray(30 + "manifest.json".length)
        val input = open()
        var read = 0
        while (read < head.size) {
            val n = input.read(head, read, head.size - read)
            if (n < 0) return false
            read += n
        }
        if (head[0] != 'P'.code.toByte() || head[1] != 'K'.code.toByte() || head[2].toInt() != 3 || head[3].toInt() != 4) return false
        val nameLength = (head[26].toInt() and 255) or ((head[27].toInt() and 255) shl 8)
        return nameLength == 13 && String(head, 30, 13, Charsets.UTF_8) == "manifest.json"
    }

    override fun close() {
        stream?.close()
        stream = null
    }
}

/**
 * Queues the chosen files: each uri is copied into the queue's cache folder (at most 100 MB,
 * ImportQueue.copyAndHash) and handed to importFile, which stages it; a file that can't be read
 * is recorded in the queue's errors for the next result.
 */
fun ImportQueue.enqueue(context: Context, uris: List<Any>) {
    val cache = cacheDir ?: context.cacheDir
    cache.mkdirs()
    synchronized(lock) {
        val queue = ArrayList(readQueue())
        val added = ArrayList<ImportItem>()
        val failed = ArrayList<Pair<String, String?>>()
        for (item in uris) {
            val input = UriInputFactory(context, item as Uri)
            val copy = File(cache, "import-" + NoteCodec.randomUuid())
            try {
                input.use { ImportQueue.copyAndHash(copy, it.open()) }
            } catch (e: Exception) {
                copy.delete()
                val error = Pair(input.displayName, e.message)
                failed.add(error)
                errors.add(error)
                continue
            }
            importFile(copy, input.displayName, input.mimeType, queue, added, failed)
        }
    }
}

/** The lock one import run holds (awaitResult takes it too). */
val ImportQueue.mutex: Mutex get() = importMutex

/** Imports the queued files (EpubImporter kind 17) on the queue's IO dispatcher, without taking the lock. */
@Suppress("UNCHECKED_CAST")
suspend fun ImportQueue.importFiles(): ImportResult = withContext(ioDispatcher) {
    (EpubImporter(this@importFiles, null, 17) as suspend CoroutineScope.() -> ImportResult).invoke(this)
}

private class Shelf(val ready: MutableStateFlow<NoteBackupManager?>, val failure: MutableStateFlow<String?>)

private val shelves = WeakHashMap<AppContainer2, Shelf>()

private fun AppContainer2.shelf(): Shelf = synchronized(shelves) {
    shelves.getOrPut(this) {
        val shelf = Shelf(MutableStateFlow(null), MutableStateFlow(null))
        applicationScope.launch(Dispatchers.IO) {
            try {
                val library = LocalLibrary.Companion.getLibrary(appContext)
                val notes = noteStoreLazy.value as NoteStore
                // Its backups carry the books' chapter favourites too (the living reference's favourites store).
                val favorites = livingReferenceRepository.journal()
                shelf.ready.value = NoteBackupManager(library, notes, ImportQueue(library, File(appContext.cacheDir, "incoming")),
                    BackupRestorer(library, notes, favorites))
            } catch (e: Exception) {
                shelf.failure.value = e.message
            }
        }
        shelf
    }
}

/** The personal shelf once it is open; null while it is being opened or when it failed. */
val AppContainer2.noteBackupState: StateFlow<NoteBackupManager?> get() = shelf().ready

/** Why the personal shelf could not be opened; null while it opens or once it is ready. */
val AppContainer2.shelfTitleState: StateFlow<String?> get() = shelf().failure
