/*
 * Each test launches MainActivity with a VIEW intent for one link and waits for the main looper.
 * It clicks the agree node in the latest dialog, waits again and returns every semantics text the
 * activity's content shows, in which the assertions look for titles served by the stub server.
 */
package net.lorlavan.knee

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.StubServer
import unnamed.uw0

/** A deep-read or article link (jobs 4, 6 and 23) opens that deep read or article from the stubs/ server once the privacy gate is passed. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * Twenty rounds of idling the main looper with a 50 ms pause between them give work posted
     * from other threads time to reach the main thread before the screen is read.
     */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun nodes(content: ViewGroup?) = (content!!.getChildAt(0) as uw0).owner.semanticsNodes()

    private fun open(link: String): List<String?> {
        // Naming the class makes the VIEW intent explicit, so it reaches MainActivity without
        // intent resolution.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("net.lorlavan.knee", MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        val agree = activity.getString(R.string.privacy_agree)
        // first throws if no node carries the agree text, so a missing gate fails the test at this
        // step.
        nodes(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)).first { it.text == agree }.performClick()
        settle()
        return nodes(activity.findViewById<ViewGroup>(android.R.id.content)).map { it.text }
    }

    @Test
    fun aDeepReadLinkOpensItsDeepRead() {
        val texts = open("kneedaily://deep-read/4")
        assertTrue(texts.toString(), "Return to sport after ACL reconstruction" in texts && "Choose by patient." in texts)
    }

    @Test
    fun anArticleLinkOpensItsArticle() {
        val texts = open("kneedaily://article/2")
        assertTrue(texts.toString(), "Quadriceps tendon autograft outcomes at five years" in texts)
    }
}
