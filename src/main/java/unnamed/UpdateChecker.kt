/*
 * Checks a remote version endpoint for a newer Android build, downloads its APK with
 * DownloadManager and opens the installer. checkForUpdate fills updateInfoState, which
 * startDownload needs for the URL and version name; without it, startDownload returns at once. A
 * coroutine on the IO dispatcher polls the download and reports into toastState, then hands the
 * file to installApk on the main thread on success.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UpdateChecker {

    /**
     * SupervisorJob keeps one failed polling coroutine from cancelling the scope for later
     * downloads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val updateInfoState = MutableStateFlow<UpdateInfo?>(null)
    val updateInfoFlow: StateFlow<UpdateInfo?> = updateInfoState.asStateFlow()
    @JvmField val toastState: MutableLiveText<UpdateState> = StateCell(UpdateState.Idle)
    val toastFlow: StateFlow<UpdateState> = toastState.asStateFlow()
    /**
     * Kept so that a new download cancels the previous polling loop, leaving one loop to report
     * into toastState.
     */
    @JvmField var downloadJob: Job? = null
    /**
     * Starts at 0, so the first check always passes the throttle, because now minus 0 is far more
     * than 15 minutes.
     */
    private var lastCheckTime = 0L

    @JvmStatic fun installApk(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file,
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK is needed because the context may be the application context; the read
            // grant lets the installer open the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }

    @JvmStatic fun startDownload(context: Context) {
        val info = updateInfoState.value ?: return
        val appContext = context.applicationContext
        val dir = File(appContext.getExternalFilesDir(null), "apk")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "update.apk")
        // An earlier file is removed so that the download writes afresh to the same fixed path.
        if (file.exists()) {
            file.delete()
        }

        val request = DownloadManager.Request(Uri.parse(info.apkUrl))
            .setTitle("KneeDaily ${info.versionName}")
            .setDescription(if (LocaleSettings.prefersEnglish()) "Downloading update package…" else "正在下载新版安装包…")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(file))
            .setMimeType("application/vnd.android.package-archive")

        val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = try {
            downloadManager.enqueue(request)
        } catch (e: Throwable) {
            toastState.value = UpdateState.Failed(
                e.message ?: if (LocaleSettings.prefersEnglish()) "Failed to start download" else "下载启动失败",
            )
            return
        }

        toastState.value = UpdateState.Downloading(0)
        downloadJob?.cancel()
        downloadJob = scope.launch {
            var done = false
            // Polls every 500 ms; statuses other than successful or failed, and a null cursor,
            // just loop again.
            while (!done) {
                delay(500)
                val query = DownloadManager.Query().setFilterById(id)
                val cursor = downloadManager.query(query)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val status = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                done = true
                                toastState.value = CompletedEvent(file)
                                withContext(Dispatchers.Main) { installApk(appContext, file) }
                            }
                            DownloadManager.STATUS_FAILED -> {
                                done = true
                                val reason = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                                toastState.value = UpdateState.Failed(
                                    if (LocaleSettings.prefersEnglish()) "Update failed (reason=$reason)" else "下载失败（原因=$reason）",
                                )
                            }
                        }
                    } else {
                        // Finding no row for the id ends polling with a failure.
                        done = true
                        toastState.value = UpdateState.Failed(
                            if (LocaleSettings.prefersEnglish()) "Download info not found" else "未找到下载信息",
                        )
                    }
                }
            }
        }
    }

    suspend fun checkForUpdate(force: Boolean) {
        val now = System.currentTimeMillis()
        // Skips only unforced calls with no pending update that come within 900,000 ms of the last
        // check; for example, a call 10 minutes after the last check returns early, while one
        // after 20 minutes runs.
        if (!force && updateInfoState.value == null && now - lastCheckTime < 15 * 60 * 1000L) {
            return
        }
        // Set before the fetch, so a failed request still counts toward the throttle.
        lastCheckTime = now
        // Any failure of the request ends the check silently and leaves the current update info as
        // it is.
        val info = runCatching { ApiClientHolder.get().getApi().getVersion() }.getOrElse { return }
        val android = info.android
        // 66 is the version code of the installed build
        if (android.versionCode > 66 && !android.apkUrl.isBlank()) {
            updateInfoState.value = UpdateInfo(
                versionCode = android.versionCode,
                versionName = android.versionName,
                apkUrl = android.apkUrl,
                changelog = android.changelog,
                forceUpdate = android.forceUpdateBelow > 66,
            )
        } else if (updateInfoState.value?.forceUpdate != true) {
            // Cleared only when the published info is missing or not forced, so a forced update
            // survives a response that has no newer build.
            updateInfoState.value = null
        }
    }
}
