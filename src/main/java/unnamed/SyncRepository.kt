/*
 * Coordinates local database writes with a server sync. Each database step runs inside one Room
 * transaction while holding mutex, so refresh, runTransaction and the phases of syncAll never
 * overlap their database work. refresh merges annotations, reports any SyncException and signals
 * refreshTrigger on success. syncAll, serialized by its own syncMutex, pushes pending items one at
 * a time, then sends a library snapshot and applies the response. Between steps it checks that
 * provider.a() still returns the config it started with.
 */
package unnamed

import kotlin.Unit
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.lorlavan.knee.data.api.LibrarySyncResponse
import net.lorlavan.knee.data.api.LibraryStatePayload

class SyncRepository(
    val dataSource: SyncDataSource,
    private val remoteApi: HtmlCleaner,
    val provider: ah2,
    appScope: CoroutineScope,
    job: DeleteAccountCoroutine
) {
    val context: Supplier = CurrentTimeMillis.INSTANCE
    private val job: SyncErrorReporter = job
    /**
     * Held only around local transactions and never across remoteApi calls, so refresh can proceed
     * while syncAll waits on the network.
     */
    private val mutex = Mutex()
    /**
     * Keeps two syncAll runs from overlapping; this is separate from mutex.
     */
    private val syncMutex = Mutex()

    /**
     * Because the channel is conflated, several refreshes before a read collapse into one pending
     * signal.
     */
    val refreshTrigger = Channel<Unit>(Channel.CONFLATED)

    init {
        BlockingRunner.launch(appScope, null, null, SwitchedCoroutine(this, null, 10), 3)
    }

    suspend fun refresh(type: Int, searchAll: Boolean, eventId: String, code: AnnotationPayload): Any? {
        val result = try {
            mutex.withLock {
                dataSource.database.withTransaction(AnnotationSyncMerger(
                    this,
                    code,
                    type,
                    eventId,
                    searchAll
                )::run)
            }
        } catch (e: SyncException) {
            job.reportFailure()
            throw e
        }
        refreshTrigger.trySend(Unit)
        return result
    }

    suspend fun runTransaction(block: TransactionBlock): Any? {
        return mutex.withLock {
            dataSource.database.withTransaction(block)
        }
    }

    suspend fun syncAll(): Any? {
        syncMutex.withLock {
            // If the value is null, the sync ends with nothing done.
            val config = provider.a() as AuthToken? ?: return@withLock

            try {
                val pending = mutex.withLock {
                    dataSource.database.withTransaction {
                        dataSource.loadPending(OwnerKeys.normalizeSource(config.id))
                    }
                }

                for (item in pending) {
                    // Stop as soon as the active sync parameters change
                    if (provider.a() != config) {
                        return@withLock
                    }
                    val count = item.articleId
                    // Items whose articleId is zero or negative are skipped; for example,
                    // articleId 0 is never pushed.
                    if (count <= 0) continue
                    try {
                        remoteApi.pushPending(config, count)
                        // The config and the pending list are checked again under the lock,
                        // because either may have changed during pushPending. The item is written
                        // only if it is still pending.
                        mutex.withLock {
                            if (provider.a() == config) {
                                if (dataSource.loadPending(item.owner).contains(item)) {
                                    val database = dataSource.pendingDao.db
                                    performDatabaseCall(database, false, true, DatabaseQuery(item.owner, item.articleId, 0))
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation stops the loop instead of counting as one
                        // failed item.
                        throw e
                    } catch (e: Exception) {
                        // A failed item is skipped
                    }
                }

                if (provider.a() == config) {
                    val snapshot = mutex.withLock {
                        dataSource.database.withTransaction(LibraryStateLoader(
                            this,
                            config
                        )::invoke)
                    }

                    if (provider.a() == config) {
                        // Only snapshot.second is sent, while LibrarySyncWorker receives the whole
                        // snapshot pair.
                        val response = remoteApi.syncLibrary(config, snapshot.second) as LibrarySyncResponse

                        mutex.withLock {
                            dataSource.database.withTransaction(LibrarySyncWorker(
                                config,
                                snapshot,
                                response,
                                this
                            )::invoke)
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Errors other than cancellation end the sync quietly
            }
        }
        return Unit
    }
}
