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
import unnamed.HomeViewModel
import unnamed.feedState
import unnamed.LocaleSettings
import unnamed.StubServer

@RunWith(RobolectricTestRunner::class)
class TodayHighlightWidgetTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    /**
     * A placed widget shows today's articles the app has loaded from the server: the Today feed saves
     * them for the widget and sends the widget's update broadcast; the receiver draws them
     * (none has a Chinese summary, so all five show, highest score first, under their titles).
     */
    @Test
    fun todaysArticlesFromTheServerReachThePlacedWidget() {
        val app = RuntimeEnvironment.getApplication()
        LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        val host = shadowOf(AppWidgetManager.getInstance(app))
        val id = host.createWidget(TodayHighlightWidgetReceiver::class.java, R.layout.widget_today)

        // The Today feed fetches the server's first page and keeps it in the article cache; the next
        // start of the feed shows the cached page and hands it to the widget.
        val first = HomeViewModel()
        for (attempt in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!first.feedState.value.homeLoading) break
            Thread.sleep(50)
        }
        HomeViewModel()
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
