package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 25 from the start: the server publishes a newer build; the startup check offers it, "Update now" downloads its APK and
 * hands it to the installer through the FileProvider, and Install again once more; an unforced check within 15 minutes does not ask again.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateFromStartTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer(mapOf("KNEE_ANDROID_RELEASE" to "67:2.2.0"))
    }

    @Test
    fun newerBuildIsOfferedAndItsApkDownloaded() {
        // UpdateChecker's throttle is static: an earlier test's check in this JVM must not hold this one back.
        UpdateChecker::class.java.getDeclaredField("lastCheckTime").apply { isAccessible = true }.setLong(UpdateChecker, 0L)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val app = AppDriver()
        assertTrue(app.waitFor("New version 2.2.0"))
        assertTrue(app.texts().contains("KneeDaily 2.2.0: reading fixes."))
        app.press("Update now")
        val downloads = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf((0L..2L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals("${server.base}/downloads/kneedaily-67.apk", request.uri.toString())
        // Once downloaded, the package is handed to the installer through the FileProvider.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        var install: Intent? = null
        assertTrue(app.until { install = shadowOf(context).nextStartedActivity; install != null })
        assertEquals("content://net.lorlavan.knee.fileprovider/apk/update.apk", install!!.data.toString())
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The offer stays: Install again hands it to the installer once more.
        app.press("Install again")
        assertEquals(install!!.data, shadowOf(context).nextStartedActivity?.data)
        // Within 15 minutes an unforced check asks the server no more.
        UpdateChecker.updateInfoState.value = null
        runBlocking { UpdateChecker.checkForUpdate(false) }
        assertNull(UpdateChecker.updateInfoState.value)
        runBlocking { UpdateChecker.checkForUpdate(true) }
        assertEquals(67, UpdateChecker.updateInfoState.value!!.versionCode)
        UpdateChecker.updateInfoState.value = null
        UpdateChecker.downloadJob?.cancel()
    }
}
