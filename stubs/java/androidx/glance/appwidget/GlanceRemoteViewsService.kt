/*
 * Stand-in for androidx.glance.appwidget.GlanceRemoteViewsService (Glance is not on Maven
 * Central): the RemoteViewsService that serves a Glance widget's lazy lists. Its factories are
 * registered per (widget id, list view id, size) by the sessions that render the widget.
 */
package androidx.glance.appwidget

import android.content.Intent
import android.widget.RemoteViewsService

open class GlanceRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        val key = intent.getStringExtra(EXTRA_FACTORY_KEY)
        return synchronized(factories) { factories[key] } ?: throw IllegalStateException("No list items for $key")
    }

    companion object {
        const val EXTRA_FACTORY_KEY = "androidx.glance.appwidget.EXTRA_FACTORY_KEY"

        /** The list factories by key, as the rendering sessions put them. */
        @JvmField
        val factories = HashMap<String?, RemoteViewsFactory>()
    }
}
