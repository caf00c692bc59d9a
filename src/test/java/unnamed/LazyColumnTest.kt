/*
 * Composes a lazy column with two text items, 16 dp padding on each side and an 8 dp value passed
 * to ru. It lays the column out at 400 × 600 px and compares the items' bounds in root with those
 * dp converted to pixels.
 */
package unnamed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A lazy column keeps its content padding around its items and its spacedBy gap between them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LazyColumnTest {
    @Test
    fun contentPaddingAndSpacing() {
        val view = uw0(RuntimeEnvironment.getApplication())
        // Padding and gap are in dp and bounds in px, so each expectation is dp × density rounded;
        // at density 2, 16 dp is 32 px.
        val density = view.resources.displayMetrics.density
        view.setContent { c: Any?, _: Any? ->
            ScrollingLists.lazyColumn(null, null, PaddingValuesImpl(16f, 16f, 16f, 16f), ru(8f, true, null), null, null, true, null, { scope: Any? ->
                for (label in listOf("one", "two")) (scope as LazyListScope).item(label, null, { _: Any?, cc: Any?, _: Any? ->
                    ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, cc as ComposerHandle, 0, 0, 262142)
                })
                Unit
            }, c as ComposerHandle, 0, 0)
            Unit
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 600)
        // The first two semantics nodes are taken as the items one and two, in that order.
        val (one, two) = view.owner.semanticsNodes().map { it.boundsInRoot }
        assertEquals(Math.round(16 * density), one.left)
        assertEquals(Math.round(16 * density), one.top)
        assertEquals(one.bottom + Math.round(8 * density), two.top)
    }
}
