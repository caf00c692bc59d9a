package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Touches as the screen sends them (MotionEvents into the activity's window) from the start: a tap runs a button's handler (the Library's sign-in card opens the form), a drag scrolls Today's list. */
@RunWith(RobolectricTestRunner::class)
class ScreenTouchTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun touch(app: AppDriver, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        app.activity.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aTapOnTheLibrarysSignInOpensTheForm() {
        val app = AppDriver()
        app.click("Library")
        val button = app.node("Sign in").boundsInRoot
        assertTrue(app.texts().none { it == "Username" })
        touch(app, MotionEvent.ACTION_DOWN, button.exactCenterX(), button.exactCenterY())
        touch(app, MotionEvent.ACTION_UP, button.exactCenterX(), button.exactCenterY())
        assertTrue(app.waitFor("Username"))
    }

    /** On a phone's screen (Robolectric's default one leaves Today's list no room under its header). */
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun aDragUpMovesTodaysListItems() {
        val app = AppDriver()
        // The list (the node with the scroll) once its articles make it taller than its place.
        val list = { generateSequence(app.node("Meniscal root repair").layoutNode) { it.parent }.first { n -> n.modifierNodes().any { it is ScrollNode } } }
        val scroll = { list().modifierNodes().filterIsInstance<ScrollNode>().first().position }
        check(app.until { scroll().maxOffset >= 50 })
        val bounds = SemanticsNode(list(), SemanticsReceiver()).boundsInRoot
        val from = bounds.bottom - 5f
        touch(app, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), from)
        touch(app, MotionEvent.ACTION_MOVE, bounds.exactCenterX(), from - 50)
        touch(app, MotionEvent.ACTION_UP, bounds.exactCenterX(), from - 50)
        assertEquals(50, scroll().offset)
    }
}
