/*
 * Stand-in for Glance's GlanceAppWidgetReceiver (Glance is not served): the AppWidgetProvider whose
 * APPWIDGET_UPDATE has the receiver's widget (glanceAppWidget) show the current content.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: Flow2

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The broadcast stays open until the widget has been drawn (null when called directly).
        val pending: PendingResult? = goAsync()
        val widget = glanceAppWidget
        scope.launch {
            try {
                widget.update(context, appWidgetIds)
            } finally {
                pending?.finish()
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
