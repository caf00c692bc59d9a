/*
 * Clears per-account cached data in three independent steps, each gated by a settings flag. These
 * are the favorites cache for a non-device library owner, user data for a valid user id, and data
 * for a nonblank secondary key. A failed step does not stop the later ones. Cancellation is
 * rethrown at once, and otherwise the first exception is thrown after all steps have run.
 */
package unnamed

import androidx.room.withTransaction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncUserCacheJob(
    private val owner: AppContainer2, completion: Any?
) : SuspendStep {
    override fun invoke(p1: Any?): Any? = startStep(p1) { invoke() }

    suspend operator fun invoke() {
        val settings: UserSettings = owner.settingsRef.get()
        val key: String? = owner.accountKeyRef.get()
        val cache: String? = key?.let(owner::libraryOwnerOf)
        // Only keys of the form "user:<positive number>" carry a user id
        val id: Int? = key?.let {
            // For example, "user:42" gives 42, while "user:042" parses to 42 but fails the
            // round-trip check. "user:0" is rejected as not positive, and "guest" has no prefix,
            // so it stays "guest" and does not parse.
            it.substringAfter("user:").toIntOrNull(10)?.takeIf { value -> key == "user:$value" && value > 0 }
        }
        // The first failure is rethrown once every step has had its turn
        var failure: Exception? = null
        // A "device" owner or a missing owner skips the favorites step entirely.
        if (settings.isSignedIn && cache != null && cache != "device") {
            try {
                val topics: List<String> = owner.database()
                    .favoriteDao()
                    .loadForOwner(cache = cache)
                    .mapNotNull(TopicEntity::topic)
                // The non-null topic names are published before the deleted-favorites cache is
                // cleared.
                owner.topicsRef.set(topics)
                // The clear runs inside a Room transaction.
                owner.database().withTransaction {
                    owner.database()
                        .deletedFavoriteDao()
                        .clearCache(cache, key)
                }
                withContext(Dispatchers.IO) {
                    owner.clearCachedData(cache)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                failure = error
            }
        }
        if (settings.isLoggedIn && id != null) {
            try {
                withContext(Dispatchers.IO) {
                    owner.clearUserData(id = id)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Later errors are dropped, so the caller sees the earliest failure.
                if (failure == null) {
                    failure = error
                }
            }
        }
        if (settings.hasSecondaryKey) {
            val secondaryKey: String? = owner.secondaryKeyRef.get()
            // A null or blank secondary key skips this step even when the setting is on.
            if (!secondaryKey.isNullOrBlank()) {
                try {
                    withContext(Dispatchers.IO) {
                        owner.clearSecondaryData(secondaryKey)
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    if (failure == null) {
                        failure = error
                    }
                }
            }
        }
        // The deferred failure surfaces only after every enabled step has been attempted.
        if (failure != null) {
            throw failure
        }
    }
}
