package unnamed

import androidx.room.coroutines.createFlow
import java.util.Date
import kotlinx.coroutines.flow.Flow
import net.lorlavan.knee.data.api.ArticleDto

/*
 * Written from its callers (ArticleSyncer, ArticleSyncCoroutine, ArticleActionCoroutine): their names for favorite_article's
 * columns and flag updates. pinned is read later (isInReadingQueue), starred is read (isRead, with
 * readAt), flagged is important (isImportant); accountId is the row's ownerKey.
 */
val ArticleEntity.id: Int get() = articleId
val ArticleEntity.accountId: String get() = ownerKey
val ArticleEntity.pinned: Boolean get() = isInReadingQueue
val ArticleEntity.starred: Boolean get() = isRead
val ArticleEntity.flagged: Boolean get() = isImportant
val ArticleDao.database get() = db

fun ArticleDao.setPinned(accountKey: String, id: Int, value: Boolean) = refresh(id, accountKey, value)
fun ArticleDao.setFlagged(accountKey: String, id: Int, value: Boolean) = refreshTopics(id, accountKey, value)

/** Marks the article read at readAt, or unread (a statement step for performDatabaseCall). */
class StarredUpdate(
    private val read: Boolean,
    private val dao: ArticleDao,
    private val readAt: Date?,
    private val id: Int,
    private val accountKey: String,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = dao.recordRefreshAttempt(id, accountKey, read, readAt)
}

/** A list article as a library row (owner "device" until ArticleRepository.prepareNew sets it). */
object ArticleMappers {
    @JvmStatic
    fun toRecord(a: ArticleDto, important: Boolean) = ArticleEntity(
        a.id, a.pmid, a.title, a.titleCn, a.journal, a.pubDate, a.category, a.relevanceScore, a.summaryCn, null,
        a.doi, a.source ?: "", a.fullTextUrl, a.fullTextSource, null, null, null,
        false, false, important, null, Date(), null, 0L, null, null, "device",
    )
}

// ArticleSyncCoroutine's names: a known article is merged, set important (markSynced) and persisted again.
fun ArticleDto.toEntity(important: Boolean) = ArticleMappers.toRecord(this, important)
fun ArticleDao.insert(e: ArticleEntity) = upsert(e)
fun ArticleDao.markSynced(accountKey: String, id: Int, value: Boolean) = setFlagged(accountKey, id, value)
fun ArticleRepository.prepareForInsert(e: ArticleEntity) = prepareNew(e)
fun ArticleRepository.mergeArticle(existing: ArticleEntity, refreshed: ArticleEntity) = ArticleRepository.merge(this, existing, refreshed)
fun ArticleRepository.persistArticle(e: ArticleEntity) = articleDao.upsert(e)

// ArticleActionCoroutine's names for the library tab's actions on a list article.
suspend fun ArticleRepository.refreshArticle(a: ArticleDto) = ArticleSyncCoroutine(this, a).syncArticle()
suspend fun ArticleRepository.saveDetail(a: ArticleDto) = ArticleSyncCoroutine(this, a).insertIfNew()
suspend fun ArticleRepository.markRead(a: ArticleDto) = syncArticleMode1(this, a)
suspend fun ArticleRepository.markFavorite(a: ArticleDto) = syncArticleFlagged(this, a)
suspend fun ArticleRepository.markArchived(a: ArticleDto) = syncArticlePinned(this, a)

/** ArticleStateJob's extras of an article: the owner's notes, newest first, and the owner's saved row. */
data class ArticleExtras(val notes: List<ArticleNote>, val article: ArticleEntity?) {
    companion object {
        @JvmField val EMPTY = ArticleExtras(emptyList(), null)
    }
}

/** Every owner's notes of the article, again after each change of article_note. */
@Suppress("UNCHECKED_CAST")
fun DatabaseHolder.observeNote(articleId: Int): Flow<List<ArticleNote>> = createFlow(db, arrayOf("article_note")) { c ->
    val s = c.prepare("SELECT DISTINCT ownerKey FROM article_note WHERE articleId = ?")
    val owners = try { s.bindLong(1, articleId.toLong()); buildList { while (s.step()) add(s.getText(0)) } } finally { s.close() }
    owners.flatMap { DatabaseQuery(articleId, 3, null, it).invoke(c) as List<ArticleNote> }
}

/** Every owner's saved row of the article, again after each change of favorite_article. */
fun ArticleDao.observeFavorite(articleId: Int): Flow<List<ArticleEntity>> = createFlow(db, ArticleDao.TABLE) { c ->
    val s = c.prepare("SELECT * FROM favorite_article WHERE articleId = ?")
    try { s.bindLong(1, articleId.toLong()); buildList { while (s.step()) add(ArticleDao.read(s)) } } finally { s.close() }
}

/** LoadCoroutine's and PubMedSearch's name for the backend API the repository's articles come from. */
val ArticleRepository.api: ApiService get() = ApiClientHolder.get().getApi()
