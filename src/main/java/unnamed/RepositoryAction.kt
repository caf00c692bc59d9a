package unnamed

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its callers (LivingReferenceRepository.reconcileFavorites, StateMachineTask kind 7):
 * the rollback handle of a favorites reconcile. It keeps the reading state from before; the
 * migration step releases it once it has published the new state, and invoking an unreleased
 * handle puts the old state back.
 */
class RepositoryAction(val repository: LivingReferenceRepository, val kind: Int) : ReadHandle, () -> kotlin.Unit {
    private val previous = repository.readingState.value

    @Volatile
    private var released = false

    override fun release() {
        released = true
    }

    override fun invoke() {
        if (!released) repository.readingState.value = previous
    }
}
