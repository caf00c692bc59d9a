package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Material 3 SnackbarHostState under the name most of its callers give it: showMessage shows one message at a time
 * for the short duration (4 s), later ones waiting their turn; currentMessage (a snapshot state) is the message a
 * snackbar host shows, null between messages.
 */
class ThemeColors {
    private val mutex = Mutex()
    private val current = DefaultValueFactory.mutableStateOf(null)

    val currentMessage: String?
        get() = current.value as String?

    suspend fun showMessage(message: String) {
        mutex.withLock {
            current.value = message
            try {
                delay(4000L)
            } finally {
                current.value = null
            }
        }
    }
}
