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

/**
 * SyncRepository's background job (kind 10): each refresh signal starts one full sync. Kind 17 (PageStateCleanup,
 * a PDF page gone): the PDF's render cache lets its pages go (PdfRenderCache.start clears its store).
 */
class SwitchedCoroutine(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(): kotlin.Unit {
        when (kind) {
            10 -> for (signal in (owner as SyncRepository).refreshTrigger) owner.syncAll()
            17 -> (owner as? PdfRenderCache)?.start()
            else -> throw IllegalArgumentException("SwitchedCoroutine kind $kind")
        }
    }
}

/**
 * The owner keys of the library, as JsonEncoder (a mixed file that does not compile yet) spells
 * them: "device" for the signed-out library, "account:<n>" as a row's ownerKey, "user:<n>" as an
 * account id (syncOwner, the token's id). Same names and rules as JsonEncoder's.
 */
object OwnerKeys {
    /** "user:<n>" or "account:<n>" (n: 1 to 18 digits, no leading zero) as "account:<n>", else null. */
    @JvmStatic
    fun normalizeAccount(account: String): String? {
        val digits = when {
            account.startsWith("user:") -> account.substring(5)
            account.startsWith("account:") -> account.substring(8)
            else -> return null
        }
        if (digits.length !in 1..18 || digits.any { it !in '0'..'9' } || digits[0] == '0') return null
        return "account:" + digits.toLong()
    }

    /** Null, blank, "local" and "device" are "device"; account ids "account:<n>"; others as given. */
    @JvmStatic
    fun normalizeSource(source: String?): String =
        if (source == null || source.isBlank() || source == "local" || source == "device") "device" else normalizeAccount(source) ?: source

    @JvmStatic
    fun isDeviceSource(source: String?): Boolean = normalizeSource(source) == "device"

    /** Both valid account ids of one account ("user:7" and "account:7" match). */
    @JvmStatic
    fun sameAccount(left: String?, right: String?): Boolean {
        val l = left?.let(::normalizeAccount) ?: return false
        return l == (right?.let(::normalizeAccount) ?: return false)
    }

    /** An account id in the "user:<n>" form; others unchanged, null stays null. */
    @JvmStatic
    fun normalizeUserId(userId: String?): String? =
        userId?.let { id -> normalizeAccount(id)?.let { "user:" + it.removePrefix("account:") } ?: id }

    /** Device rows match every source; account rows only their own account. */
    @JvmStatic
    fun matchesSource(entrySource: String, source: String?): Boolean =
        entrySource == "device" || (source != null && normalizeSource(source).let { it != "device" && it == entrySource })

    /**
     * The rows a user's library lists (DuplicateMerger's ownerMatches): the signed-in account's only, the device's while
     * signed out, as the paper's page looks them up; the device's papers the account lacks are offered apart (DuplicateMerger 2).
     */
    @JvmStatic
    fun ownerMatches(ownerKey: String, userId: String?): Boolean = ownerKey == normalizeSource(userId)

    /** The rows (ArticleEntity) this user sees. */
    @JvmStatic
    fun filterByOwner(userId: String?, rows: List<*>): List<Any?> = rows.filter { matchesSource((it as ArticleEntity).ownerKey, userId) }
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

/** The account rows of owners other than identity (a change must leave them alone), by article and owner key. */
fun indexByKey(identity: AuthToken?, rows: List<ArticleEntity>): Map<Pair<Int, String>, ArticleEntity> =
    rows.filter { !OwnerKeys.isDeviceSource(it.ownerKey) && !OwnerKeys.sameAccount(it.ownerKey, identity?.id) }
        .associateBy { it.articleId to it.ownerKey }

/** The first row that belongs to an account. */
fun firstUnblank(rows: List<ArticleEntity>): ArticleEntity? = rows.firstOrNull { !OwnerKeys.isDeviceSource(it.syncOwner) }

fun hasMatchingEntry(articleId: Int, rows: List<ArticleEntity>): Boolean = rows.any { it.articleId == articleId }

/** The owner key a removal mark is kept under: the row's account, else the signed-in one, else the device. */
fun resolveSourceName(syncOwner: String?, identity: AuthToken?): String =
    OwnerKeys.normalizeSource(syncOwner?.takeUnless(OwnerKeys::isDeviceSource) ?: identity?.id)

/** The owners a removal mark of this account may be kept under (ownerKey and account id forms). */
fun collectLocaleNames(syncOwner: String?, identity: AuthToken?): Set<String> =
    resolveSourceName(syncOwner, identity).let { setOfNotNull(it, OwnerKeys.normalizeUserId(it)) }
