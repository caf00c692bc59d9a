/*
 * Drives MainActivity's privacy dialog under Robolectric by finding Compose semantics nodes by
 * their text and clicking them. Each start forces the English locale first so the labels match.
 * The first run disagrees, goes back, disagrees again and exits, and the activity must then be
 * finishing. A later start agrees, and the next start must show Settings.
 */
package unnamed

import android.view.ViewGroup
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 20 from the start: the gate asks again after Disagree (Back returns to it, Exit closes the app); agreeing is kept for the next start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyGateTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun start(): MainActivity {
        LocaleSettings.appliedState.value = LocaleSettings.EN
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The showing dialog's node with this text, once it is there. */
    private fun node(text: String): SemanticsNode? {
        // Polls up to 100 times, 50 ms apart, idling the main looper each round so posted dialog
        // work runs. It returns null if the text never shows.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val shown = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val nodes = (shown?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as uw0?)?.owner?.semanticsNodes().orEmpty()
            nodes.lastOrNull { it.text == text }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun press(text: String) {
        node(text)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun disagreeAsksAgainAndAgreeingIsKept() {
        val first = start()
        press("Disagree")
        assertTrue(node("Use the app?") != null)
        press("Back")
        press("Disagree")
        press("Exit")
        assertTrue(first.isFinishing)

        start()
        press("Agree")
        val again = start()
        val content = again.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        // The content view is fetched once, and its semantics are re-read each round until
        // Settings appears, for at most about five seconds.
        assertTrue((0 until 100).any { ShadowLooper.idleMainLooper(); Thread.sleep(50); content.owner.semanticsNodes().any { it.text == "Settings" } })
    }
}
