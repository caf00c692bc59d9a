package unnamed

import kotlinx.coroutines.flow.update
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository

/**
 * Written from its caller (LivingReferenceRepository, kind 29): the repository's account and
 * language listener. A new account gets its own cache owner, account key, reading state, offline-book statuses and a
 * new generation (so requests of the old account are refused); a new language shows that language's
 * shelf.
 */
class AccountChangeCallback(val kind: Int, val repository: LivingReferenceRepository) : () -> kotlin.Unit {
    override fun invoke() {
        val repo = repository
        val userId = repo.userIdSupplier()
        val language = repo.languageProvider() as LocaleSettings
        val accountChanged = synchronized(repo.lock) {
            val changed = userId != repo.userId
            if (changed) {
                repo.userId = userId
                repo.cacheOwner = userId?.let { ownerHash(it) } ?: "guest"
                repo.accountKey = userId?.let { token ->
                    AppContainer2.accountIdOf(token)?.let { "user:$it" } ?: "unidentified:" + ownerHash(token)
                } ?: "guest"
                repo.resourceCache.clear()
                repo.loadedAccounts.clear()
                repo.shelvesByAccount.clear()
                repo.summariesByAccount.clear()
                repo.readingState.value = repo.loadReadingState()
                // The offline books' statuses were the old account's (Store, when the app has made it).
                net.lorlavan.knee.KneeApp.instance?.usageStore?.officialDownloadsLazy?.takeIf { it.isInitialized() }
                    ?.let { (it.value as Store).apply { synchronized(this) { statuses.clear(); packages.clear() } } }
            }
            if (changed || language != repo.currentAccount) {
                repo.accountGeneration++
                repo.currentAccount = language
                repo.state.update { SyncState(language = language, summaries = repo.summariesByAccount[language].orEmpty(), generation = repo.accountGeneration) }
            }
            changed
        }
        // The new owner's favorites are reconciled outside the lock, as the repository does.
        if (accountChanged) repo.reconcileFavorites()
    }
}
