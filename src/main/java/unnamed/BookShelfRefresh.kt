/*
 * Refreshes one account's book shelf. It reads the current account and skips the run if that shelf
 * was refreshed within five minutes. Otherwise it fetches the shelf, removes cached manifests no
 * longer on it, publishes the summaries, then loads chapters for every book or, on large shelves,
 * at most two. Before each locked step it reads accountGeneration, calls saveOwnership, and throws
 * inside the lock if the generation moved, so an account switch mid-run aborts instead of writing
 * into another account's state. Load failures with fatal status codes drop the book, other
 * failures mark the sync partial, and the last step stamps the refresh time.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

class BookShelfRefresh(
    private val repository: LivingReferenceRepository,
    private val skipFreshnessCheck: Boolean,
    private val skipTrim: Boolean,
) {
    suspend fun run() {
        val generation = repository.accountGeneration
        repository.saveOwnership()
        val account = synchronized(repository.lock) {
            if (generation != repository.accountGeneration) throw changedAccountError()
            repository.currentAccount
        }
        val lastGeneration = repository.accountGeneration
        repository.saveOwnership()
        val last = synchronized(repository.lock) {
            if (lastGeneration != repository.accountGeneration) throw changedAccountError()
            repository.shelvesByAccount[account]
        }
        // Skip when the shelf was refreshed less than five minutes ago
        if (!skipFreshnessCheck && last != null) {
            // Age is measured against the value stamped into shelvesByAccount at the end of an
            // earlier run; a negative age (stamp ahead of the provider) falls outside the range,
            // so the refresh goes ahead.
            val age = repository.fallbackProvider() - last
            if (age in 0L until 300000L) return
        }
        val gen = repository.accountGeneration
        val (shelf, fresh) = repository.fetchShelf(account, gen)
        repository.saveOwnership()
        synchronized(repository.lock) {
            if (gen != repository.accountGeneration) throw changedAccountError()
            // Only a fresh fetch prunes, removing manifests that resolve to this account but are
            // missing from the fetched slugs; a shelf of {a, b} removes a cached manifest c.
            if (fresh) {
                val keep = shelf.items.map { it.slug }.toSet()
                val manifests = repository.stateView.value.manifests
                manifests.filter { (key, manifest) ->
                    val work = manifest.work
                    val g = manifest.language ?: work.language
                    BookLocales.resolve(work.slug, g) == account && key !in keep
                }.keys.toList().forEach { repository.removeBook(it) }
            }
            repository.summariesByAccount[account] = shelf.items
            // summariesByAccount is always updated, but the shared state only when this account is
            // still current.
            if (repository.currentAccount == account) repository.state.update { it.copy(bookShelf = shelf.items, account = account) }
        }
        var pending = false
        // Large shelves only load the selected book and the most recently read one
        val iterable = if (!skipTrim && shelf.items.size > 3 && shelf.items.all { it.recentUpdates != null }) {
            var selected = repository.selectedBookId
            // A selected id that is not on the fetched shelf is dropped.
            if (selected != null && shelf.items.none { it.slug == selected }) selected = null
            val value = repository.stateView.value
            val value1 = repository.readingStateView.value
            val manifests = value.manifests
            // Candidates come from the published bookShelf, limited to books with entries that
            // belong to this account.
            val list = value.bookShelf.filter { it.entryCount > 0 && it.toBookLocale() == account }
            val list1 = ArrayList<kotlin.Pair<String, Long>>()
            for (summary in list) {
                val a2 = summary.slug
                val manifest = manifests[a2]
                val set = manifest?.entries?.map { it.slug }?.toSet()
                val zd = ModifierKt2.latestPosition(value1, a2, set)
                if (zd != null) {
                    val position = zd.first
                    val m = zd.second
                    // Each candidate's time is the pair's second value when non-null, else the
                    // position's updatedAt; the largest time picks the other book.
                    val l2 = m ?: position.updatedAt
                    list1.add(Pair(a2, l2))
                }
            }
            var other = list1.maxByOrNull { it.second }?.first
            if (other == null) {
                // Without reading history, the other book is the first sorted summary that is
                // home-recommended (any summary for an English account) whose manifest is absent,
                // has no entry list, or has entries.
                other = list.sortedWith(SelectorComparator(5, SortComparator(18))).firstOrNull { summary ->
                    val manifest = manifests[summary.slug]
                    val f = manifest?.entries
                    (summary.homeRecommended || account.isEnglish()) && (manifest == null || f == null || f.isNotEmpty())
                }?.slug
            }
            // Yields zero to two slugs; distinct avoids loading a book twice when the selected one
            // is also the latest read.
            listOfNotNull(selected, other).distinct()
        } else {
            shelf.items.map { it.slug }
        }
        for (slug in iterable) {
            try {
                repository.loadChapters(slug, gen)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops instead of the loop
                // carrying on.
                if (e is CancellationException) throw e
                repository.checkAccount(gen)
                if (e is HttpStatusException && e.statusCode in LivingReferenceRepository.FATAL_STATUS_CODES) {
                    val status = e.statusCode
                    repository.saveOwnership()
                    synchronized(repository.lock) {
                        if (gen != repository.accountGeneration) throw changedAccountError()
                        val state = repository.stateView.value
                        // A 404 also clears the slug from pendingOffline; other fatal codes keep
                        // it there, while offlineBookIds loses the slug in both cases.
                        val set1 = if (status == 404) state.pendingOffline - slug else state.pendingOffline
                        repository.removeBook(slug)
                        repository.state.update { it.copy(pendingOffline = set1, offlineBookIds = it.offlineBookIds - slug) }
                    }
                } else {
                    // Non-fatal failures do not stop the loop; they only mark the run partial.
                    pending = true
                }
            }
        }
        repository.saveOwnership()
        synchronized(repository.lock) {
            if (gen != repository.accountGeneration) throw changedAccountError()
            // The stamp is written only after the loads, so a run that throws earlier does not
            // count as fresh next time.
            repository.shelvesByAccount[account] = repository.fallbackProvider()
            repository.state.update {
                it.copy(
                    notice = if (pending) {
                        if (LocaleSettings.current().isEnglish()) "Some items could not be updated. Offline content remains available." else "部分内容暂时无法更新，已保留可用的离线内容"
                    } else null,
                    hasPartialSyncFailure = pending,
                )
            }
        }
    }

    private fun changedAccountError(): IllegalStateException {
        return IllegalStateException(if (LocaleSettings.current().isEnglish()) "Account changed" else "阅读账号已变化")
    }
}
