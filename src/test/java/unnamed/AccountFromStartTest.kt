package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.ViewGroup
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16 from the start, with two accounts: a wrong password and an empty field show the code's messages; a reset request
 * is answered; a new account registers and is signed in, changes its password, signs out and in again, and is deleted;
 * the other account still signs in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFromStartTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun twoAccountsSignInRegisterChangePasswordResetAndDelete() {
        val app = AppDriver()
        app.click("Settings")
        app.click("Sign In")
        app.type("Username", "demo")
        app.type("Password", "not-it")
        app.press("Sign in")
        assertTrue(app.waitFor("Incorrect username or password"))
        app.press("Forgot password?")
        app.press("Request a reset")
        assertTrue(app.waitFor("Invalid request parameters")) // no contact given
        app.type("Contact", "demo@example.org")
        app.press("Request a reset")
        assertTrue(app.waitFor("Reset request for demo recorded"))
        app.press("Done")

        app.press("Need an account? Register")
        app.type("Password", "secret99")
        app.press("Register and sign in")
        assertTrue(app.waitFor("Invalid request parameters")) // no user name
        app.type("Username", "second")
        app.press("Register and sign in")
        assertTrue(app.waitFor("Delete Account Permanently")) // back in settings, signed in
        assertTrue(app.texts().contains("second"))

        app.press("Change Password")
        app.type("Current password", "secret99")
        app.type("New password (at least 6 characters)", "secret77")
        app.type("Repeat the new password", "secret77")
        app.press("Update password")
        app.press("Sign Out")
        app.press("OK")
        app.press("Sign In")
        app.type("Username", "second")
        app.type("Password", "secret77")
        app.press("Sign in")
        assertTrue(app.waitFor("Delete Account Permanently"))

        app.press("Delete Account Permanently")
        app.press("Delete")
        assertTrue(app.waitFor("Account Permanently Deleted"))
        app.press("Done")
        app.press("Sign In")
        app.type("Username", "second")
        app.type("Password", "secret77")
        app.press("Sign in")
        assertTrue(app.waitFor("Incorrect username or password"))
        app.type("Username", "demo")
        app.type("Password", "demo1234")
        app.press("Sign in")
        assertTrue(app.waitFor("Demo User"))
        assertFalse(app.texts().contains("second")) // the other account's name is gone
    }

    /** Registers name from Settings; the app is back in Settings, signed in. */
    private fun AppDriver.register(name: String) {
        click("Settings")
        click("Sign In")
        press("Need an account? Register")
        type("Username", name)
        type("Password", "secret99")
        press("Register and sign in")
        assertTrue(waitFor("Delete Account Permanently"))
    }

    /** From Today: the article saved, with a PDF attached through its More actions (Source & PDF); back on Today. */
    private fun AppDriver.savePaperWithPdf(title: String) {
        attachArticlePdf(title, "paper.pdf") { it.writeText("%PDF-1.4\n%%EOF\n") }
        assertTrue(waitFor("Open Local PDF"))
        activity.onBackPressed()
    }

    /** The delete dialog's checkbox of the row whose text starts with label. */
    private fun AppDriver.box(label: String) =
        nodes().let { n -> n.take(n.indexOfFirst { it.text?.startsWith(label) == true }).last { it.config.get(SemanticsReceiver.ON_CLICK) != null } }

    /** From Library's Files tab: a text book imported through Import Books. */
    private fun AppDriver.importBook(name: String) {
        click("Library")
        click("Files")
        click("Import Books")
        val book = File(activity.cacheDir, "$name.txt").apply { writeText("Chapter 1\nTunnels.\n") }
        val main = shadowOf(activity)
        main.receiveResult(main.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(book)))
        assertTrue(waitFor("$name, TXT"))
    }

    /** Settings > Delete Account Permanently, the boxes of these labels toggled, Delete: the account is deleted; back on Today. */
    private fun AppDriver.deleteAccount(vararg toggled: String) {
        press("Today")
        click("Settings")
        press("Delete Account Permanently")
        for (label in toggled) box(label).performClick()
        press("Delete")
        assertTrue(waitFor("Account Permanently Deleted"))
        press("Done")
        press("Today")
    }

    /** Delete account with "Saved literature and PDFs" checked: its saved papers' PDFs go (the device's data stays, its box unchecked). */
    @Test
    fun deletingTheSavedLiteratureRemovesItsPdfs() {
        val app = AppDriver()
        app.register("pdfs")
        val container = ApiClientHolder.get()
        val owner = "account:" + container.currentAccountId()
        app.press("Today")
        app.savePaperWithPdf("Return to sport after meniscus repair in athletes")
        app.savePaperWithPdf("Meniscal root repair versus partial meniscectomy")
        val pdfs = container.articleRepository().articleDao.getAll(owner).map { File(app.activity.filesDir, it.pdfLocalPath!!) }
        assertEquals(2, pdfs.count { it.isFile })
        app.importBook("tunnels")
        app.deleteAccount()
        assertTrue(pdfs.none { it.exists() })
        assertFalse(pdfs[0].parentFile!!.exists())
        assertEquals(owner, File(app.activity.filesDir, "pdfs/removed-owners.txt").readText())
        app.click("Library")
        app.click("Files")
        assertTrue(app.waitFor("tunnels, TXT"))
    }

    /**
     * Delete account with the fourth box checked: the imported book, the device's note and the guest's saved chapter go
     * (the saved paper's PDF stays, its box unchecked).
     */
    @Test
    fun deletingWithTheDevicesDataRemovesItsBooksNotesAndGuestSaves() {
        val app = AppDriver()
        app.register("device")
        val container = ApiClientHolder.get()
        app.press("Today")
        app.savePaperWithPdf("Return to sport after meniscus repair in athletes")
        val pdf = File(app.activity.filesDir, container.articleRepository().articleDao.getAll("account:" + container.currentAccountId()).single().pdfLocalPath!!)
        app.importBook("tunnels")
        val notes = container.noteStoreLazy.value as NoteStore
        val paper = DocumentKey(NoteSource.ARTICLE, ReadingOwner.DEVICE, "4", "Return to sport", null, null, null, 4, null, null)
        notes.upsertNote(ReadingNote(null, paper, null, null, null, "", "brace 6 weeks", 0L, 0L, null, 0x41BD), 1L, NoteCodec.randomUuid())
        val favorites = container.livingReferenceRepository.journal()
        favorites.updateSet("guest") { (it as Set<*>) + "acl/rehab" }
        app.deleteAccount("Saved literature and PDFs", "Also remove data stored on this device")
        assertEquals(emptyList<Any>(), notes.state.records)
        assertFalse(favorites.readOfficialBookmarks().toString().contains("acl/rehab"))
        assertTrue(pdf.isFile)
        app.click("Library")
        app.click("Files")
        assertTrue(app.until { app.texts().none { it.contains("tunnels") } })
    }

    /** The delete dialog's first box, unchecked, is drawn otherwise than checked (the first commit's Checkbox), not a dot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBoxIsDrawnOtherwiseUnchecked() {
        val app = AppDriver()
        app.register("boxes")
        app.press("Delete Account Permanently")
        val box = app.box("Saved literature")
        val r = box.boundsInRoot
        val host = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        fun pixels() = IntArray(r.width() * r.height()).also {
            Bitmap.createBitmap(host.width, host.height, Bitmap.Config.ARGB_8888).apply { host.draw(Canvas(this)) }.getPixels(it, 0, r.width(), r.left, r.top, r.width(), r.height())
        }
        val checked = pixels()
        box.performClick()
        val side = 20 * app.activity.resources.displayMetrics.density // the box's 20 dp (CheckboxImpl's requiredSize)
        assertTrue(app.until { pixels().zip(checked).count { it.first != it.second } > side * side / 4 })
    }
}
