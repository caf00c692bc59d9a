package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import net.lorlavan.knee.widget.WidgetItem

/**
 * Written from its callers: a flow's values mapped by mode (kotlinx Flow.map). Mode 0 maps each
 * value through [extra] (a Function1: PageScrollListener's reflow selector). Mode 8 is the
 * widget's content: the "widget" store's today_items (a JSON list of WidgetItem, empty when
 * absent or unreadable) and app_language (the language it was saved in, else the current one).
 */
class CombinedFlow2(private val mode: Int, private val source: Flow<*>, private val extra: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun map(value: Any?): Any? = when (mode) {
        0 -> (extra as (Any?) -> Any?).invoke(value)
        8 -> widgetSnapshot(value as PreferencesSnapshot, extra as Context)
        else -> throw IllegalArgumentException("CombinedFlow2 mode $mode")
    }

    private fun widgetSnapshot(preferences: PreferencesSnapshot, @Suppress("UNUSED_PARAMETER") context: Context): WidgetSnapshot {
        val encoded = preferences.getValue(WidgetStore.todayItemsKey) as String?
        val items: List<WidgetItem> = encoded?.let {
            runCatching { WidgetStore.json.decodeFromString(ListSerializer(WidgetItem.serializer()), it) }.getOrNull()
        } ?: emptyList()
        val language = LocaleSettings.fromCode(preferences.getValue(WidgetStore.appLanguageKey) as String?)
            ?: LocaleSettings.current()
        return WidgetSnapshot(items, language)
    }
}
