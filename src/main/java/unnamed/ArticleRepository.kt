package unnamed

import java.util.Date
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.lorlavan.knee.data.api.ArticleDetailDto
import net.lorlavan.knee.data.api.PubMedImportResponse
import net.lorlavan.knee.data.api.PubMedSearchArticle
import java.util.concurrent.CancellationException

/**
 * Written from its callers (ServiceFactory2 case 3, DuplicateMerger, FetchCoroutine, the Article*
 * sync/import files): the saved-papers library of the signed-in owner ("device" when signed out),
 * kept in knee.db's favorite_article table; its account sync is syncRepository. detailLoader and
 * apiFactory are kept as given (their classes do not compile yet).
 */
class ArticleRepository(
    @JvmField val articleDao: ArticleDao,
    @JvmField val noteDao: DatabaseHolder,
    @JvmField val syncRepository: SyncRepository?,
    @JvmField val sessionState: StateFlow<*>,
    @JvmField val detailLoader: Any?,
    @JvmField val apiFactory: Any?,
) {
    @JvmField val database: ArticleDao = articleDao // the name ArticleRefreshJob and ArticleListViewModel read it under
    @JvmField val favoriteDao: ArticleDao = articleDao // KneeDatabase's name for it (ArticleStateJob)
    @JvmField val state: StateFlow<*> = sessionState // ArticleStateJob's name for it
    fun currentOwnerId(): String? = parseUserId(sessionState.value)

    /** The signed-in owner's saved articles with duplicates merged (DuplicateMerger mode 1), again on each change or sign-in. */
    fun observeSavedArticles(): eb2 = eb2(database.observeArticles(), sessionState, DuplicateMerger(this, null, 1), 0)

    private fun ownerKey(): String = OwnerKeys.normalizeSource(currentOwnerId())

    /**
     * Runs a library change of article id through the account sync, which then reconciles the
     * owner's row with the server state (without a sync, the change alone).
     */
    suspend fun syncArticle(id: Int, change: AnnotationPayload): Any? =
        if (syncRepository == null) change() else syncRepository.refresh(id, false, ownerKey(), change)

    suspend fun syncLibraryItem(id: Int, change: AnnotationPayload): Any? = syncArticle(id, change) // SavePubMedArticle's name

    suspend fun rememberImport(item: PubMedImportResponse): ArticleEntity = importArticleDetail(item) // SavePubMedArticle's name

    /** The signed-in session's token, null when signed out (a save's session key). */
    /** The signed-in account's id (SignedInState.accountId), null when signed out. */
    fun currentAccountId(): String? = (sessionState.value as? SignedInState)?.accountId
    fun currentArticleId(): String? = currentAccountId() // the saved-paper page's attach step's name (LambdaDispatcher2 case 14)

    fun currentToken(): String? = (sessionState.value as? SignedInState)?.token
    fun currentSessionId(): String? = currentToken()

    /** Cancels work started under session key once another session (or none) is current. */
    fun checkSession(key: String?) {
        if (currentSessionId() != key) throw CancellationException("session changed")
    }

    /**
     * Saves a PubMed result on this device (no session): under its server article id when it has
     * one, else under the negative pmid; queued for later when forLater, keeping an existing row's flags.
     */
    suspend fun importPubMedArticle(a: PubMedSearchArticle, forLater: Boolean): ArticleEntity {
        val owner = ownerKey()
        val id = a.internalArticleId ?: -(a.pmid.toIntOrNull() ?: (a.pmid.hashCode() and Int.MAX_VALUE))
        val existing = articleDao.findByIdAndOwner(id, owner)
        val entity = ArticleEntity(
            id, a.pmid, a.title, null, a.journal, a.pubDate, null, null, null, a.`abstract`, a.doi, "pubmed",
            a.fullTextUrl, a.fullTextSource, jsonList(a.keywords), null, existing?.pdfLocalPath,
            forLater || existing?.isInReadingQueue == true, existing?.isRead ?: false, existing?.isImportant ?: false,
            existing?.userTagsJson, existing?.addedAt ?: Date(), existing?.readAt, System.currentTimeMillis(), null, null, owner,
        )
        articleDao.upsert(entity)
        return entity
    }

    /** The current owner's saved article with this id, again after each change of favorite_article. */
    fun observeArticle(id: Int): Flow<ArticleEntity?> =
        createFlow(articleDao.db, ArticleDao.TABLE) { DatabaseQuery(id, 1, null, ownerKey()).invoke(it) as ArticleEntity? }

    /** The notes and saved row of the owner signed in under accountState, out of every owner's. */
    fun toArticleExtras(notes: List<ArticleNote>, rows: List<ArticleEntity>, accountState: Any?): ArticleExtras {
        val owner = OwnerKeys.normalizeSource(parseUserId(accountState))
        return ArticleExtras(notes.filter { it.ownerKey == owner }, rows.firstOrNull { it.ownerKey == owner })
    }

    /** A new row for the current owner, stamped now. */
    fun prepareNew(e: ArticleEntity) = e.copy(ownerKey = ownerKey(), libraryUpdatedAt = System.currentTimeMillis())

    /** The owner's saved article with this id, else the one with this pmid, else this doi. */
    suspend fun resolveArticle(id: Int, pmid: String?, doi: String?): ArticleEntity? {
        val owner = ownerKey()
        articleDao.findByIdAndOwner(id, owner)?.let { return it }
        val saved = articleDao.getAll(owner)
        return saved.firstOrNull { !pmid.isNullOrBlank() && it.pmid == pmid }
            ?: saved.firstOrNull { !doi.isNullOrBlank() && it.doi.equals(doi, ignoreCase = true) }
    }

    /**
     * Saves an imported article for the current owner. Server library state wins, then the
     * existing local row, then false.
     */
    suspend fun importArticleDetail(item: PubMedImportResponse): ArticleEntity {
        val detail = item.detail
        val owner = ownerKey()
        val existing = articleDao.findByIdAndOwner(detail.id, owner)
        val state = item.item?.state
        val entity = fromDetail(detail, owner).copy(
            isInReadingQueue = state?.isInReadingQueue ?: existing?.isInReadingQueue ?: false,
            isRead = state?.isRead ?: existing?.isRead ?: false,
            isImportant = state?.isImportant ?: existing?.isImportant ?: false,
            userTagsJson = state?.tags?.let { jsonList(it) } ?: existing?.userTagsJson,
            pdfLocalPath = existing?.pdfLocalPath,
            addedAt = existing?.addedAt ?: Date(),
            readAt = existing?.readAt,
            libraryUpdatedAt = existing?.libraryUpdatedAt ?: System.currentTimeMillis(),
        )
        articleDao.upsert(entity)
        return entity
    }

    /**
     * Saves the article for the current owner, or removes it when it is saved already (the detail
     * screen's and the widget's save toggle); true when it is saved now.
     */
    suspend fun saveDetail(detail: ArticleDetailDto): Boolean {
        val owner = ownerKey()
        if (articleDao.findByIdAndOwner(detail.id, owner) != null) {
            articleDao.delete(detail.id, owner)
            return false
        }
        articleDao.upsert(fromDetail(detail, owner))
        return true
    }

    companion object {
        internal fun jsonList(values: List<String>) = Json.encodeToString(ListSerializer(String.serializer()), values)

        /** The account id ("user:<n>", n the token's sub) of a signed-in session, null otherwise. */
        @JvmStatic
        fun parseUserId(accountState: Any?): String? =
            (accountState as? SignedInState)?.let { AppContainer2.accountIdOf(it.token) }?.let { "user:$it" }

        /**
         * Stores the refreshed metadata while keeping the owner's own fields (flags, tags, PDF,
         * dates) of the existing row.
         */
        @JvmStatic
        fun merge(repository: ArticleRepository, existing: ArticleEntity, refreshed: ArticleEntity): ArticleEntity {
            val merged = refreshed.copy(
                pdfLocalPath = existing.pdfLocalPath ?: refreshed.pdfLocalPath,
                isInReadingQueue = existing.isInReadingQueue,
                isRead = existing.isRead,
                isImportant = existing.isImportant,
                userTagsJson = existing.userTagsJson,
                addedAt = existing.addedAt,
                readAt = existing.readAt,
                libraryUpdatedAt = existing.libraryUpdatedAt,
                syncOwner = existing.syncOwner,
                ownerKey = existing.ownerKey,
            )
            repository.articleDao.upsert(merged)
            return merged
        }

        internal fun fromDetail(d: ArticleDetailDto, owner: String) = ArticleEntity(
            d.id, d.pmid, d.title, d.titleCn, d.journal, d.pubDate, d.category, d.relevanceScore, d.summaryCn,
            d.`abstract`, d.doi, d.source ?: "", d.fullTextUrl, d.fullTextSource,
            jsonList(d.keywords), d.scoreReason, null,
            false, false, false, null, Date(), null, 0L, null, null, owner,
        )
    }
}
