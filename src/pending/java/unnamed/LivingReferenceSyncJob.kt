package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

class LivingReferenceSyncJob(
    private val repository: LivingReferenceRepository,
    private val kind: Int,
    private val key: String?,
) {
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
