/*
 * Builds a plain Activity and installs a uw0 view as its content. Its composition opens a
 * Dialogs.dialog that shows the text of one mutable state. The test then changes that state, idles
 * the main looper and finds the dialog's own uw0 through the latest dialog's content frame. Its
 * semantics nodes must hold only the new text.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A dialog's own composition follows a state that only its content reads (its window shows the new text). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogContentTest {
    @Test
    fun aStateReadOnlyInTheDialogRedrawsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val label = DefaultValueFactory.mutableStateOf("first")
        val view = uw0(activity)
        activity.setContentView(view)
        view.setContent { c: Any?, _: Any? ->
            Dialogs.dialog({ Unit }, null, { cc: Any?, _: Any? ->
                ComposeText.text(label.value as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc as ComposerHandle, 0, 0, 262142)
                Unit
            }, c as ComposerHandle, 0, 0)
            Unit
        }
        // The change comes after setContent, so the assertion can pass only if the dialog
        // recomposes on its own reading of label.value. Idling the main looper lets any work
        // posted for that recomposition run first.
        label.value = "second"
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        assertEquals(listOf("second"), dialog.owner.semanticsNodes().mapNotNull { it.text })
    }
}
