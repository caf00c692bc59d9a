/*
 * Two coroutine-block factories. runMutation flags the owner while owner.A.f runs and always
 * clears the flags afterwards. waitForDownloadCompletion polls DownloadManager every 800 ms while
 * the scope is active and writes each outcome to UpdateChecker.toastState. Polling stops when the
 * query returns null or no row, or when the status is successful or failed.
 */
package unnamed

import kotlin.Unit
import android.app.DownloadManager
import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

// Marks the owner busy while its mutation runs, then releases it and passes on any cancellation
fun runMutation(
    owner: a21,
    target: ts7,
    source: qa0,
    value: Long
): suspend CoroutineScope.() -> Unit = {
    val signal = owner.E
    val job = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        // H stays true only while owner.A.f runs; the finally block resets it on success, failure
        // or cancellation, and also clears F.
        owner.H = true
        owner.A.f(zp4.Default, y11(target, owner, source, value, job, null))
        signal.T()
    } catch (e: CancellationException) {
        // Kept so that signal.v gets the cancellation cause; on normal completion or any other
        // exception it gets null.
        cancellation = e
        throw e
    } finally {
        owner.H = false
        signal.v(cancellation)
        owner.F = false
    }
}

// Polls the download until it finishes, publishing progress and installing the file on success
fun waitForDownloadCompletion(
    downloadId: Long,
    manager: DownloadManager,
    file: File,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // Each pass runs a fresh query to re-read the status; a null cursor ends the loop with a
        // failure state.
        val c = manager.query(DownloadManager.Query().setFilterById(downloadId))
        if (c == null) {
            UpdateChecker.toastState.value = UpdateState.Failed(
                if (LocaleSettings.prefersEnglish()) "Failed to check download status" else "查询下载状态失败"
            )
            break
        }
        // use closes the cursor on every poll; the lambda's Boolean tells the loop whether to
        // stop.
        val finished = c.use { cc ->
            if (!cc.moveToFirst()) {
                UpdateChecker.toastState.value = UpdateState.Failed(
                    if (LocaleSettings.prefersEnglish()) "Download was cancelled" else "下载任务已取消"
                )
                // An empty result means DownloadManager no longer has this id, and the code
                // reports it as cancelled.
                return@use true
            }
            when (cc.getInt(cc.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_RUNNING -> {
                    val downloaded = cc.getLong(cc.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cc.getLong(cc.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Progress is capped at 99, so Downloading never shows 100. For example, 1023
                    // of 1024 bytes gives 99, 1024 of 1024 gives 100 and is capped to 99, and an
                    // unknown total (0 or less) gives 0.
                    val percent = if (total > 0) ((downloaded * 100L) / total).toInt().coerceIn(0, 99) else 0
                    UpdateChecker.toastState.value = UpdateState.Downloading(percent)
                    false
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // A successful status also needs a non-empty file at the path before install;
                    // otherwise a save failure is reported.
                    if (file.exists() && file.length() > 0) {
                        UpdateChecker.toastState.value = CompletedEvent(file)
                        UpdateChecker.installApk(context, file)
                    } else {
                        UpdateChecker.toastState.value = UpdateState.Failed(
                            if (LocaleSettings.prefersEnglish()) "Failed to save downloaded package" else "下载文件保存失败"
                        )
                    }
                    true
                }
                DownloadManager.STATUS_FAILED -> {
                    val reason = cc.getInt(cc.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    UpdateChecker.toastState.value = UpdateState.Failed(
                        StringUtils.getString("下载失败（错误码 %d）", "Download failed (code %d)", reason)
                    )
                    true
                }
                else -> false
            }
        }
        if (finished) break
        // Pending, paused and other statuses return false from the else branch and are polled
        // again after this pause.
        delay(800)
    }
}
