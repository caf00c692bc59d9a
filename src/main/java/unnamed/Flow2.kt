/*
 * Stand-in for the app's Glance widget (a GlanceAppWidget; Glance is not served): the home-screen
 * widget "today's highlights". It reads what WidgetStore saved in the "widget" store (CombinedFlow2
 * mode 8, the snapshot that IntroScreenContent collects) and shows it as RemoteViews, the way
 * Glance would lay out WidgetContent: each item's title over its journal.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import kotlinx.coroutines.flow.first
import net.lorlavan.knee.R
import net.lorlavan.knee.widget.TodayHighlightWidgetReceiver
import net.lorlavan.knee.widget.WidgetItem

class Flow2 {
    /** Shows the saved items on the given widgets. */
    suspend fun update(context: Context, appWidgetIds: IntArray) {
        val views = render(context)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetIds, views)
    }

    /** Shows the saved items on every placed widget of this app. */
    suspend fun updateAll(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, TodayHighlightWidgetReceiver::class.java))
        if (ids.isNotEmpty()) update(context, ids)
    }

    suspend fun render(context: Context): RemoteViews {
        val store = WidgetStore.widgetKey.getValue(WidgetStore.delegatedProperties[0], context.applicationContext)
        val snapshot = CombinedFlow2(8, store.data, context).first() as WidgetSnapshot
        val views = RemoteViews(context.packageName, R.layout.widget_today)
        views.removeAllViews(R.id.widget_items)
        for (each in snapshot.items) {
            val item = each as WidgetItem
            val row = RemoteViews(context.packageName, R.layout.widget_item)
            row.setTextViewText(R.id.widget_item_title, item.title)
            row.setTextViewText(R.id.widget_item_journal, item.journal ?: "")
            row.setViewVisibility(R.id.widget_item_journal, if (item.journal == null) View.GONE else View.VISIBLE)
            views.addView(R.id.widget_items, row)
        }
        return views
    }
}
