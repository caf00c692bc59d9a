package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DataStore's edit step (the lambda of Preferences.edit) as WidgetStore hands it to the store's
 * update: transform changes a mutable copy of the preferences, which becomes the new value.
 */
class PreferencesEdit(
    private val transform: suspend (PreferencesSnapshot) -> Any?,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, continuation: Any?): Any? =
        suspend { (preferences as PreferencesSnapshot).toMutable().also { transform(it) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<PreferencesSnapshot>)
}
