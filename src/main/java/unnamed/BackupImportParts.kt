// Stand-ins written from their caller BookImporter (the library's file import): only what it calls.
package unnamed

import java.util.concurrent.CancellationException

/** LocaleSettings' companion as BookImporter passes it (a value: LocaleSettings.Companion); current() is the app's language. */
object LocaleSettingsRef {
    fun current(): LocaleSettings = LocaleSettings.current()
}

/** BookImporter's language check on the companion it passes. */
object JsStrings {
    fun prefersEnglish(locale: LocaleSettingsRef): Boolean = locale.current().isEnglish()
}

/** A chosen file as BookImporter reads it: the input itself (opened on each open()). */
fun UriInputFactory.source(): UriInput = this

/** Tells a backup archive from a note or book file (UriInput.isBackupFile on the first input; the second is only closed). */
class BackupSourceHandler {
    fun matches(first: UriInput, @Suppress("UNUSED_PARAMETER") second: UriInput): Boolean = first.isBackupFile()
}

/**
 * BookImporter's preview of a chosen backup: importBackupFile's staging and parse for an input it
 * opens, ending with the backup shown for confirmation. Null when the preview is open, else why not.
 */
fun NoteBackupManager.previewBackup(opener: () -> UriInput): String? = try {
    flushDrafts()
    val staged = appStorage.newStagingFile("kneedailybackup")
    opener().use { input -> (input as UriInputFactory).open().use { from -> staged.outputStream().use { from.copyTo(it) } } }
    val info = try {
        BackupRestorer.parseBackup(staged)
    } catch (e: Exception) {
        staged.delete()
        throw e
    }
    synchronized(stateLock) { stateFlow.updateState(null, stateFlow.value.copy(message = null, preview = info)) }
    null
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    e.message ?: ""
}
