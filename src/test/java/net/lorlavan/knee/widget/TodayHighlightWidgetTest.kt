package net.lorlavan.knee.widget

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import net.lorlavan.knee.data.api.ArticleDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LocaleSettings
import unnamed.WidgetStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayHighlightWidgetTest {
    /**
     * Today's articles saved for the widget show on it, highest score first: only those scoring 7
     * or more that have a Chinese summary (the default language), under their Chinese titles.
     */
    @Test
    fun savedHighlightsShowOnTheWidget() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The app's language is static state that another test may have changed: the default, Chinese, here.
        LocaleSettings.appliedState.value = LocaleSettings.ZH_HANS
        val articles = (1..8).map { id ->
            ArticleDto(id = id, pmid = "$id", title = "Title $id", titleCn = "标题 $id", journal = "J$id",
                relevanceScore = id + 2, summaryCn = if (id == 6) null else "摘要")
        }
        val items = WidgetStore.toWidgetItems(WidgetStore.INSTANCE, articles)
        suspendCoroutineUninterceptedOrReturn<Any?> { WidgetStore.saveItems(WidgetStore.INSTANCE, context, items, it) }

        val views = TodayHighlightWidgetReceiver().highlightStore.render(context)
        val shown = views.apply(context, FrameLayout(context)) as ViewGroup
        val texts = (0 until shown.childCount).map { row ->
            val item = shown.getChildAt(row) as ViewGroup
            (0 until item.childCount).joinToString(" / ") { (item.getChildAt(it) as TextView).text }
        }
        assertEquals(listOf("标题 8 / J8", "标题 7 / J7", "标题 5 / J5"), texts)
    }
}
