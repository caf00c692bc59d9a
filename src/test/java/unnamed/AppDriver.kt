package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import net.lorlavan.knee.MainActivity
import net.lorlavan.knee.R
import net.lorlavan.knee.ui.pdf.PdfReaderActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The job tests' user: starts MainActivity, agrees to the privacy gate, then reads and clicks the screen's semantics nodes. */
class AppDriver(intent: Intent? = null, agree: Boolean = true) {
    var activity: MainActivity
        private set
    private val controller: ActivityController<MainActivity>

    init {
        // The language KneeApp applies on a first start here (the system's, English): another test may have left its own in the static state.
        LocaleSettings.appliedState.value = LocaleSettings.EN
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { open += it }
        activity = controller.get()
    }

    init {
        if (agree) click(activity.getString(R.string.privacy_agree))
    }

    /** The nodes of the showing dialog (gate, menu), else of the activity. */
    fun nodes(): List<SemanticsNode> {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val content = (dialog?.findViewById<ViewGroup>(android.R.id.content) ?: activity.findViewById<ViewGroup>(android.R.id.content))!!
        return (content.getChildAt(0) as uw0).owner.semanticsNodes()
    }

    fun texts(): List<String> = nodes().mapNotNull { it.text }

    /** Waits (main looper and background work) until a node's text contains text; false if none comes. */
    fun waitFor(text: String): Boolean = until { texts().any { it.contains(text) } }

    fun until(done: () -> Boolean): Boolean {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun node(text: String): SemanticsNode {
        check(waitFor(text)) { "no \"$text\" in ${texts()}" }
        return nodes().first { it.text?.contains(text) == true }
    }

    fun click(text: String) {
        node(text).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The activity made again, as a rotation or the next start makes it (attachBaseContext resolves the chosen language then). */
    fun recreate() {
        activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()
    }

    fun longClick(text: String) {
        (node(text).config.get(SemanticsReceiver.ON_LONG_CLICK) as () -> Any?).invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The application's shadow in every test (robolectric.properties): at a test's end (Robolectric's onTerminate, while the
     * test's environment still stands) the activities its drivers opened are closed (their compositions disposed, their
     * scopes cancelled), so its background work posts nothing into the next test; the static language state, note store
     * and local library are as a new process has them (the next KneeApp resolves the language again: the system's, English).
     */
    @Implements(Application::class)
    class Isolation : ShadowApplication() {
        @Implementation
        protected fun onTerminate() {
            open.forEach { it.close() }
            open.clear()
            LocaleManager2.instance = null
            NoteStore.instance = null
            LocalLibrary.instance = null
            LocaleManager2.currentLanguage = AppLocales.ZH_HANS
            LocaleManager2.languageFlow.value = AppLocales.ZH_HANS
            LocaleManager2.currentLocale = LocaleSettings.ZH_HANS
            LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        }
    }

    private companion object {
        val open = mutableListOf<ActivityController<MainActivity>>()
    }
}

/** Types into the text field that follows the label, in place of what it holds (its input connection, as a keyboard would). */
fun AppDriver.type(label: String, text: String) {
    check(waitFor(label)) { "no $label in ${texts()}" }
    val nodes = nodes()
    nodes.drop(nodes.indexOfFirst { it.text == label } + 1).first { it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
    val field = TextFields.focused!!
    val input = field.createInputConnection(activity.window.decorView, EditorInfo())
    input.deleteSurroundingText(field.value.length, 0)
    input.commitText(text, 1)
    ShadowLooper.idleMainLooper()
}

/** Clicks the last clickable node whose text contains text (a button, not a title of the same words). */
fun AppDriver.press(text: String) {
    check(waitFor(text)) { "no $text in ${texts()}" }
    nodes().last { it.text?.contains(text) == true && it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
    ShadowLooper.idleMainLooper()
}

/** From Today: the article of this title saved, the PDF that write makes (in the cache, under name) attached through its More actions (Source & PDF). */
fun AppDriver.attachArticlePdf(title: String, name: String, write: (java.io.File) -> kotlin.Unit) {
    click(title)
    click("Save")
    assertTrue(waitFor("Saved"))
    nodes().first { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "More actions" }.performClick()
    click("Source & PDF")
    val pdf = java.io.File(activity.cacheDir, name).also(write)
    val main = shadowOf(activity)
    main.receiveResult(main.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
}

/** The meniscus article's PDF attached (attachArticlePdf), then opened with Open Local PDF: the article PDF reader. */
fun AppDriver.openArticlePdf(name: String, write: (java.io.File) -> kotlin.Unit): ActivityController<PdfReaderActivity> {
    attachArticlePdf("Return to sport after meniscus repair in athletes", name, write)
    click("Open Local PDF")
    val main = shadowOf(activity)
    return Robolectric.buildActivity(PdfReaderActivity::class.java, main.nextStartedActivity).setup()
}
