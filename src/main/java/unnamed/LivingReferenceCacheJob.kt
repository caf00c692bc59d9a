package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (TaskDispatcher kind 19, the confirmed "clear the books' cache"): a
 * launched block that empties the repository's cache for the current account (the disk files,
 * the memory caches and the shelf snapshot). Its caller builds only kind 3.
 */
class LivingReferenceCacheJob(
    private val repository: LivingReferenceRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { repository.clearAll() }
    }
}
