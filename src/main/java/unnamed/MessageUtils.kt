package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Written from its callers (SaveSectionAction, ReadingPointSaver; the first names it ClearCacheActions): shows a
 * snackbar message from a click handler, launched in the screen's scope on its snackbar host.
 */
object MessageUtils {
    @JvmStatic
    fun showMessage(scope: CoroutineScope, host: ThemeColors, message: String): Job =
        scope.launch { host.showMessage(message) }
}
