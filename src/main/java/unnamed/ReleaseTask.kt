package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller (EditorActionHandler 2): releases one handle of a ViewerController in the controller's scope. */
class ReleaseTask(
    @Suppress("UNUSED_PARAMETER") controller: ViewerController,
    private val handle: ResourceHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handle.release()
    }
}
