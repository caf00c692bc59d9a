package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 22 from the start: a file shared to the app (SEND) is imported, and opened, once for that delivery: MainActivity
 * made again from its saved state with the same intent keeps the delivery's id, and the import manager's receipt stops
 * a second import, here and, through its receipt file, in the app's next process. The import notice's OK clears it.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryOnceTest {
    @Test
    fun aSharedFileIsImportedOncePerDelivery() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "quadriceps.txt").apply { writeText("Chapter 1\nTendon.\n\nChapter 2\nRepair.\n") }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val app = AppDriver(send)
        val shelf = { (ApiClientHolder.get().noteBackupState.value as NoteBackupManager).stateFlow.value.entries.map { (it as LocalDocument).title } }
        assertTrue(app.until { shelf().contains("quadriceps") })

        assertTrue(app.until { shadowOf(app.activity).nextStartedActivity != null })
        // The delivery's receipt is kept in files/ (drainPendingImports), so the app's next process does not import it again.
        val receipts = File(context.filesDir, "incoming-delivery-receipts.txt")
        assertTrue(app.until { receipts.isFile && app.activity.incomingDeliveryId!! in receipts.readText() })

        val saved = Bundle().also(app.activity::onSaveInstanceState)
        val again = Robolectric.buildActivity(MainActivity::class.java, send).setup(saved).get()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // A new delivery of the same file would import and open it again; this one does nothing.
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(listOf("quadriceps"), shelf().filter { it == "quadriceps" })
    }

    @Test
    fun okClearsTheNoticeOfARefusedFile() {
        val context = RuntimeEnvironment.getApplication()
        val send = { file: File -> Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)) }
        val app = AppDriver(send(File(context.cacheDir, "broken.pdf").apply { writeText("%PDF-1.7\n1 0 obj <<\n") }))
        assertTrue(app.texts().toString(), app.waitFor("broken.pdf"))
        app.click("OK")
        // The next delivery, a file that can't be read, brings a notice of its own only.
        app.activity.onNewIntent(send(File(context.cacheDir, "gone.pdf")))
        assertTrue(app.texts().toString(), app.until { app.texts().any { "gone.pdf" in it } } && app.texts().none { "broken.pdf" in it })
    }
}
