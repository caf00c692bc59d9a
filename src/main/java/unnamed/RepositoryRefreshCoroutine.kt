package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/** Written from its caller (StateMachineTask kind 6): kind 0 opens a work at an entry again from the server (openWork with force). */
class RepositoryRefreshCoroutine(
    private val repository: LivingReferenceRepository,
    private val slug: String,
    private val entryId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 0) { "RepositoryRefreshCoroutine kind $kind" }
        repository.openWork(slug, entryId, true)
    }
}
