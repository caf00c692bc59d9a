package unnamed

import kotlin.coroutines.Continuation

/**
 * WidgetStore's edit of the "widget" store (kind 22): today's items as JSON under today_items and
 * the language's code under app_language.
 */
class ReadingTask(
    private val encoded: String,
    private val language: LocaleSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (PreferencesSnapshot) -> Any? {
    override suspend fun invoke(preferences: PreferencesSnapshot): Any? {
        preferences.setValue(WidgetStore.todayItemsKey, encoded)
        preferences.setValue(WidgetStore.appLanguageKey, language.code)
        return kotlin.Unit
    }
}
