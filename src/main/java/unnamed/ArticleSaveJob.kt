package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Written from its caller (TaskDispatcher kind 5, a launched block): kind 0 saves through the toggle. */
class ArticleSaveJob(
    private val toggle: SaveToggle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 0) { "ArticleSaveJob kind $kind" }
        toggle.save()
    }
}
