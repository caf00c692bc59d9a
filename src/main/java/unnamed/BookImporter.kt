/*
 * Sorts the picked files into backup books and note files, imports the note files in one batch,
 * opens at most one backup preview per call, and reports every outcome as one newline-joined
 * message. Each URI is classified on the IO dispatcher, and all note files then go to importBooks
 * together. Book files are offered to previewBackup in order. The user-facing text is chosen in
 * English or Chinese from the locale settings, and the collected messages are written into the
 * shared previewResult state at the end.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState as MutableStateHolder
import unnamed.LocaleSettingsRef as LocaleSettings

class BookImporter(
    private val uris: List<Uri>,
    private val repository: NoteBackupManager,
    private val context: Context,
    private val previewResult: MutableStateHolder<String?>
) {
    suspend fun importAll() {
        val bookUris = mutableListOf<Uri>()
        val noteUris = mutableListOf<Uri>()
        val messages = mutableListOf<String>()

        uris.forEach { uri ->
            try {
                // Two sources are opened from the same URI, each closed by its own use block, and
                // both go to the matcher; an error while opening or matching leaves the URI in
                // neither list.
                val isBook = withContext(Dispatchers.IO) {
                    UriInputFactory(context, uri).source().use { channel ->
                        UriInputFactory(context, uri).source().use { source ->
                            BackupSourceHandler().matches(channel, source)
                        }
                    }
                }
                if (isBook) bookUris += uri else noteUris += uri
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so that stopping the coroutine is not reported as an
                // unrecognized file.
                throw exception
            } catch (exception: Exception) {
                messages += exception.message ?: if (JsStrings.prefersEnglish(LocaleSettings)) {
                    "One file could not be recognized"
                } else {
                    "有一个文件无法识别"
                }
            }
        }

        if (noteUris.isNotEmpty()) {
            try {
                val result = repository.importBooks(context, noteUris)
                // Per-file failures come back as file and message pairs, so one bad file adds a
                // line without stopping the others.
                result.failures.forEach { (file, message) ->
                    messages += buildString {
                        if (LocaleSettings.current().isEnglish()) {
                            append(file)
                            append(": ")
                        } else {
                            append(file)
                            append("：")
                        }
                        append(message)
                    }
                }
                if (result.imported.isNotEmpty()) {
                    val count = result.imported.size
                    // Index 0 puts the success count ahead of the failure lines; exactly 1 uses a
                    // fixed singular string, while 3 goes through the formatter as "Imported 3
                    // books".
                    messages.add(
                        0,
                        if (count == 1) {
                            if (LocaleSettings.current().isEnglish()) "Imported 1 book" else "已导入 1 本"
                        } else Localizer.format("已导入 %d 本", "Imported %d books", count)
                    )
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                messages += exception.message ?: if (JsStrings.prefersEnglish(LocaleSettings)) {
                    "Import did not finish. Please try again."
                } else {
                    "导入没有完成，可以重试"
                }
            }
        }

        // A null preview result leaves that preview open, so later picks are deferred.
        var previewOpened = false
        var deferredBookPicks = false
        bookUris.forEach { uri ->
            if (!previewOpened && repository.stateHolder.state.value.pendingBackup == null) {
                previewResult.value = repository.previewBackup { UriInputFactory(context, uri).source() }
                // A failed preview leaves previewOpened false, so the next book URI gets its own
                // try.
                previewOpened = previewResult.value == null
                if (!previewOpened) {
                    messages += previewResult.value ?: if (JsStrings.prefersEnglish(LocaleSettings)) {
                        "Unable to preview this backup"
                    } else {
                        "这份备份无法预览"
                    }
                }
            } else {
                deferredBookPicks = true
            }
        }
        if (deferredBookPicks) {
            messages += if (JsStrings.prefersEnglish(LocaleSettings)) {
                "Another backup preview is still pending. Confirm or cancel it first, then choose again."
            } else {
                "已有一份备份还没确认。这次选择不会覆盖它，请先确认或取消，再重新选择。"
            }
        }
        // Any message replaces the null left by a successful preview, so previewResult stays null
        // only when nothing was collected.
        if (messages.isNotEmpty()) previewResult.value = messages.joinToString("\n")
    }
}
