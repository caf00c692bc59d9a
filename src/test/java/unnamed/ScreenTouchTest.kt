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

/** Touches as the screen sends them (MotionEvents into the activity's window) from the start: a tap runs a button's handler, a drag scrolls a list. */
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
    fun aTapOnTheEmptyLibrarysButtonOpensToday() {
        val app = AppDriver()
        app.click("Library")
        val button = app.node("Browse Today").boundsInRoot
        assertTrue(app.texts().none { it.contains("All articles") })
        touch(app, MotionEvent.ACTION_DOWN, button.exactCenterX(), button.exactCenterY())
        touch(app, MotionEvent.ACTION_UP, button.exactCenterX(), button.exactCenterY())
        assertTrue(app.waitFor("All articles"))
    }

    @Test
    fun aDragUpMovesTodaysListItems() {
        val app = AppDriver()
        val top = app.node("Meniscal root repair").boundsInRoot.top
        touch(app, MotionEvent.ACTION_DOWN, 160f, 400f)
        touch(app, MotionEvent.ACTION_MOVE, 160f, 300f)
        touch(app, MotionEvent.ACTION_UP, 160f, 300f)
        assertEquals(top - 100, app.node("Meniscal root repair").boundsInRoot.top)
    }
}
