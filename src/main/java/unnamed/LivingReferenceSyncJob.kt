package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

class LivingReferenceSyncJob(
    private val repository: LivingReferenceRepository,
    private val kind: Int,
    private val key: String?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    // The form TaskDispatcher builds it in (a launched block): the key, an unused completion, the kind.
    constructor(repository: LivingReferenceRepository, key: String?, completion: Continuation<*>?, kind: Int) : this(repository, kind, key)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> repository.refresh(key)
            else -> {
                // Kinds other than 0 run sync(true) first, then the same refresh.
                repository.sync(true)
                repository.refresh(key)
            }
        }
    }
}

// The repository's calls under the names this job uses: a refresh reloads the book named by the
// key (the shelf when there is none); sync(true) reloads the shelf, bypassing the cached one.
private suspend fun LivingReferenceRepository.refresh(key: String?) {
    if (key == null) refreshShelf() else openWork(key, force = true)
}

private suspend fun LivingReferenceRepository.sync(force: Boolean) = refreshShelf(force)
