package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun aDragUpMovesTodaysListItems() {
        val app = AppDriver()
        val list = generateSequence(app.node("Meniscal root repair").layoutNode) { it.parent }
            .flatMap { it.modifierNodes() }.filterIsInstance<ScrollNode>().first()
        touch(app, MotionEvent.ACTION_DOWN, 160f, 360f)
        touch(app, MotionEvent.ACTION_MOVE, 160f, 260f)
        touch(app, MotionEvent.ACTION_UP, 160f, 260f)
        assertEquals(100, list.position.offset)
    }
}
