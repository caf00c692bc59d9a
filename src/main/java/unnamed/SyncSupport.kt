package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * Written from SyncRepository, AnnotationSyncMerger and LibraryStateLoader: the names they share
 * for the library sync of knee.db (favorite_article rows, deleted_favorite marks).
 */

/** A step SyncRepository runs in one knee.db transaction. */
typealias TransactionBlock = suspend () -> Any?

/** The library change SyncRepository.refresh runs and AnnotationSyncMerger checks. */
typealias AnnotationPayload = suspend () -> Any?

/** A library change that would overwrite rows it may not (another owner's, or a conflicting one). */
class SyncException : IllegalStateException("library change conflicts with the stored state")

/** The signed-in account changed while the library was being read for a sync. */
class UserChangedException : IllegalStateException("account changed during sync")

/** SyncRepository's background job (kind 10): each refresh signal starts one full sync. */
class SwitchedCoroutine(private val owner: SyncRepository, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(): kotlin.Unit {
        require(kind == 10) { "SwitchedCoroutine kind $kind" }
        for (signal in owner.refreshTrigger) owner.syncAll()
    }
}

/** The owner keys the sync compares: a blank one is no owner; "device" is the signed-out library. */
object OwnerKeys {
    fun isBlankId(id: String?): Boolean = id.isNullOrBlank()

    fun matchesDevice(id: String?, other: String?): Boolean = !isBlankId(id) && id?.trim() == other?.trim()

    /** The owner as stored in syncOwner: trimmed, null when blank. */
    fun encode(id: String?): String? = id?.trim()?.takeIf { it.isNotEmpty() }

    /** The ownerKey the owner's rows are kept under. */
    fun encodeValue(id: String): String = id
}

/** Inserts one removal mark into deleted_favorite (kept until the server has the removal). */
class DeletedFavoriteInsert(private val row: DeletedFavorite) : ValueFunction {
    override fun run(argument: Any?): Any? {
        val statement = (argument as DatabaseConnection)
            .prepare("INSERT OR REPLACE INTO deleted_favorite (owner, articleId, deletedAt) VALUES (?, ?, ?)")
        try {
            statement.bindText(row.owner, 1)
            statement.bindLong(2, row.articleId.toLong())
            statement.bindLong(3, row.deletedAt)
            statement.step()
        } finally {
            statement.close()
        }
        return kotlin.Unit
    }
}

private val LIBRARY_TABLES = arrayOf("favorite_article", "article_note", "deleted_favorite")

/** Runs one statement step (a DatabaseQuery or a ValueFunction) on a connection of db. */
fun performDatabaseCall(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, step: Function1<Any?, Any?>): Any? =
    db.perform(!readOnly, LIBRARY_TABLES) { connection -> step(connection) }

/** The rows of owners other than identity (another account's rows a change must leave alone), by article and owner key. */
fun indexByKey(identity: AuthToken?, rows: List<ArticleEntity>): Map<Pair<Int, String>, ArticleEntity> =
    rows.filter { !OwnerKeys.isBlankId(it.syncOwner) && !OwnerKeys.matchesDevice(it.syncOwner, identity?.id) }
        .associateBy { it.articleId to it.ownerKey }

/** The first row that belongs to an account. */
fun firstUnblank(rows: List<ArticleEntity>): ArticleEntity? = rows.firstOrNull { !OwnerKeys.isBlankId(it.syncOwner) }

fun hasMatchingEntry(articleId: Int, rows: List<ArticleEntity>): Boolean = rows.any { it.articleId == articleId }

/** The owner a removal mark is kept under: the row's account, else the signed-in one, else the device. */
fun resolveSourceName(syncOwner: String?, identity: AuthToken?): String =
    OwnerKeys.encode(syncOwner) ?: identity?.id ?: "device"

/** The owners removal marks of this row may be kept under. */
fun collectLocaleNames(syncOwner: String?, identity: AuthToken?): Set<String> =
    setOf(resolveSourceName(syncOwner, identity), OwnerKeys.encode(syncOwner)?.let(OwnerKeys::encodeValue) ?: "device")
