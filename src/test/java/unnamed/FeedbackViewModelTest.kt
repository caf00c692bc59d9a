/*
 * Builds a FeedbackViewModel on the StubServer's API with a SessionStore of the running app, then
 * fills in the form and submits it. It polls until the state stops submitting, then checks the
 * returned message and the cleared content.
 */
package unnamed

import android.os.Looper
import net.lorlavan.knee.KneeApp
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feedback form (job 17): a sent form is cleared and thanks the user; the stubs/ server takes POST api/feedback. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    @Test
    fun sentFeedbackClearsTheFormWithTheThanks() {
        val vm = FeedbackViewModel(server.api(SessionStore(RuntimeEnvironment.getApplication() as KneeApp)))
        vm.state.value = FeedbackState.copy(vm.state.value, "Graft choice for revision ACL?", null, false, null, 14)
        vm.submit()
        // Each round idles the main looper so that posted work runs, then sleeps so the server
        // thread can answer. After ten seconds the loop gives up, so a stuck submit ends at the
        // assertions instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value.submitting && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("反馈已提交，感谢！", vm.state.value.message) // shown through LocalizedStrings.localizeMessage
        assertEquals("", vm.state.value.content)
    }
}
