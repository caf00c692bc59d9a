/*
 * Loads a book's chapter list and, when an entry slug is given, that entry, all through the
 * repository. It records the account generation, claims ownership, then checks the generation
 * under the repository lock before selecting the book. Chapters are reloaded only when needed, and
 * a failed reload can still load a cached entry before rethrowing.
 */
package unnamed

import java.util.concurrent.CancellationException
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

class BookEntryLoader(
    private val repository: LivingReferenceRepository,
    private val forceRefresh: Boolean,
    private val bookId: String,
    private val entryId: String?
) {

    suspend fun load() {
        // Captured first and passed to every later repository load, so all of them belong to the
        // same account state.
        val generation = repository.accountGeneration
        repository.saveOwnership()

        // The check and the selection happen together under the lock, so a book is never selected
        // after the account has changed; error throws IllegalStateException with a
        // locale-dependent message.
        synchronized(repository.lock) {
            if (generation != repository.accountGeneration) {
                error(if (LocaleSettings.current().isEnglish()) "Account changed" else "阅读账号已变化")
            }
            repository.selectedBookId = bookId
        }

        val cachedBook = repository.store.stateView.value.cache[bookId]
        // Even a cached book is reloaded if forced or if its summary has non-null recentUpdates.
        val needsBook = forceRefresh ||
            cachedBook == null ||
            repository.store.stateView.value.summaries.firstOrNull { it.slug == bookId }?.recentUpdates != null

        if (needsBook) {
            try {
                repository.loadChapters(bookId, generation)
            } catch (error: Exception) {
                // Cancellation is rethrown before any fallback, so it never triggers a cached
                // load.
                if (error is CancellationException) throw error
                // Fails at once only when nothing is cached and checkAccount returns false.
                if (repository.store.stateView.value.cache[bookId] == null && !repository.checkAccount(bookId, generation)) {
                    throw error
                }
                // Show the cached entry if there is one, but still report the failure
                if (entryId != null) {
                    // A missing cached entry rethrows the original error, not a 404.
                    val fallback = repository.store.stateView.value.cache[bookId]
                        ?.entries
                        ?.firstOrNull { it.slug == entryId }
                        ?: throw error
                    repository.loadEntry(bookId, fallback, generation, forceRefresh)
                }
                throw error
            }
        }

        if (entryId != null) {
            // A book or entry missing from the cache gives HttpStatusException(404).
            val entry = repository.store.stateView.value.cache[bookId]
                ?.entries
                ?.firstOrNull { it.slug == entryId }
                ?: throw HttpStatusException(404)
            repository.loadEntry(bookId, entry, generation, forceRefresh)
        }
    }
}
