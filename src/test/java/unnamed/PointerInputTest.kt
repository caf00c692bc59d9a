/*
 * Checks that a pointer-input handler on a layout node inside a uw0 view turns each press and
 * release into one tap. The node gets a modifier that carries the handler and is inserted under
 * the view's root. After layout at 400 x 400, two down/up pairs are sent as MotionEvents, and the
 * handler records the x of each release.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A pointerInput handler waits for the events that hit its node: a press and its release inside make a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointerInputTest {
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and meta state are both 0. The event is recycled once dispatchTouchEvent has
        // returned.
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun handlerSeesPressAndReleaseAsTap() {
        val taps = ArrayList<Float>()
        val handler = object : PointerInputEventHandler {
            override suspend fun invoke(scope: PointerScope): Any? {
                while (true) {
                    scope.awaitPointerEventScope {
                        val down = awaitPointerEvent().changes[0]
                        if (down.pressed) {
                            val up = awaitPointerEvent().changes[0]
                            if (!up.pressed) {
                                up.consume()
                                // The position is a packed long with the float bits of x in its
                                // upper 32 bits. Shifting right by 32 and reading that int as a
                                // float gives x, for example 12f.
                                taps.add(java.lang.Float.intBitsToFloat((up.position shr 32).toInt()))
                            }
                        }
                    }
                }
            }
        }
        val view = uw0(RuntimeEnvironment.getApplication())
        val node = LayoutTreeNode()
        node.setMeasurePolicy(NodeLayout.LEAF)
        node.setModifier(w57.a(eu6.l(Modifier2.EMPTY, 50f), kotlin.Unit, handler))
        view.owner.root.insertAt(0, node)
        // Measuring and laying out first gives the node its bounds, so the touches at y 10 land
        // inside it.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 400)
        touch(view, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(view, MotionEvent.ACTION_UP, 12f, 10f)
        touch(view, MotionEvent.ACTION_DOWN, 20f, 10f)
        touch(view, MotionEvent.ACTION_UP, 21f, 10f)
        // The release positions, not the press positions 10 and 20.
        assertEquals(listOf(12f, 21f), taps)
    }
}
