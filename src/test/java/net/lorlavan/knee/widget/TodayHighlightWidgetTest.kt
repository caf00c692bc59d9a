package net.lorlavan.knee.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import net.lorlavan.knee.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDriver
import unnamed.StubServer

@RunWith(RobolectricTestRunner::class)
class TodayHighlightWidgetTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * A placed widget shows today's articles from the app's first start: the Today feed's fresh page from the server
     * (no page is cached yet) is saved for the widget, which is sent its update; the receiver draws the five
     * articles, highest score first, under their titles.
     */
    @Test
    fun todaysArticlesFromTheServerReachThePlacedWidgetOnAFirstStart() {
        val host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = host.createWidget(TodayHighlightWidgetReceiver::class.java, R.layout.widget_today)
        AppDriver()
        var rows = emptyList<String>()
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = host.getViewFor(id) as ViewGroup
            rows = (0 until shown.childCount).map { ((shown.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
            // The receiver draws off the main thread: the host's view fills row by row.
            if (rows.size == 5) break
            Thread.sleep(50)
        }
        assertEquals(5, rows.size)
        assertEquals("Hamstring versus patellar tendon autograft in ACL reconstruction", rows[0])
    }
}
