// Written from its caller (ContentNotificationSyncCoroutine, the chapter step of the content
// notifications): the books' refresh it runs through the repository, and the state it reads after.
package unnamed

import kotlin.coroutines.Continuation
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Reloads the shelf (bypassing the cached one when forced) and then, when withManifests, each shelf
 * book's manifest and the chapters of its public books, so the chapter check sees the current
 * versions with their bodies. A member book opens with the session's token; signed out it is left
 * out (the server refuses it). The completion is the compiled lambda's, unused.
 */
class LivingReferenceRefresh(
    private val repository: LivingReferenceRepository,
    private val force: Boolean,
    private val withManifests: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        repository.refreshShelf(force)
        if (withManifests) {
            for (book in repository.snapshot.value.summaries) {
                val member = book.accessLevel == "member"
                if (member && repository.userId == null) continue
                repository.openWork(book.slug, force = force)
                // Chapters not loaded at the manifest's revision yet (the check reads member books not at all).
                if (!member) repository.snapshot.value.manifests[book.slug]?.entries?.forEach { repository.openWork(book.slug, it.slug) }
            }
        }
    }
}

/** Runs a refresh of the repository's books; its failures reach the caller. */
suspend fun LivingReferenceRepository.runRefresh(refresh: suspend () -> kotlin.Unit) = refresh()

/** The loaded books, each as one bundle. */
fun SyncState.chapters(): List<LivingReferenceBundle> = manifests.keys.mapNotNull(::findBundle)

/** Whether the last load left an error message. */
val SyncState.hasError: Boolean get() = errorMessage != null
