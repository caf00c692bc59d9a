package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Written from its caller (NoteBackupManager.importBooks): queues the chosen files. Each uri is
 * copied into the queue's cache folder (at most 100 MB, ImportQueue.copyAndHash) and handed to
 * importFile, which stages it and records a failure in the queue's errors for the next run.
 */
fun ImportQueue.enqueue(context: Context, uris: List<Any>) {
    val resolver = context.contentResolver
    val cache = cacheDir ?: context.cacheDir
    cache.mkdirs()
    synchronized(lock) {
        val queue = ArrayList(readQueue())
        val added = ArrayList<ImportItem>()
        val failed = ArrayList<Pair<String, String?>>()
        for (item in uris) {
            val uri = item as Uri
            val displayName = runCatching {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            }.getOrNull() ?: uri.lastPathSegment ?: ""
            val mimeType = runCatching { resolver.getType(uri) }.getOrNull()
            val copy = File(cache, "import-" + NoteCodec.randomUuid())
            try {
                val input = resolver.openInputStream(uri) ?: throw BackupException(
                    if (LocaleSettings.prefersEnglish()) "The chosen file is missing or can't be read safely: $displayName"
                    else "所选文件不存在或无法安全读取：$displayName",
                )
                input.use { ImportQueue.copyAndHash(copy, it) }
            } catch (e: BackupException) {
                copy.delete()
                val error = Pair(displayName, e.message)
                failed.add(error)
                errors.add(error)
                continue
            }
            importFile(copy, displayName, mimeType, queue, added, failed)
        }
    }
}
