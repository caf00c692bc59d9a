package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import net.lorlavan.knee.widget.TodayHighlightWidgetReceiver

/**
 * Written from its caller (BookCoverLoader's widget refresh): the today-highlight home-screen
 * widget, by the receiver that draws it.
 */
class ArticleWidget {
    val receiver: Class<*> = TodayHighlightWidgetReceiver::class.java
}

/** Asks every placed instance of widget to draw again (an APPWIDGET_UPDATE to its receiver); nothing when none is placed. */
fun updateAllWidgets(widget: ArticleWidget, context: Context) {
    val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, widget.receiver))
    if (ids.isEmpty()) return
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setClass(context, widget.receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
}
