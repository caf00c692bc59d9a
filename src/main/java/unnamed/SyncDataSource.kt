package unnamed

import net.lorlavan.knee.data.db.KneeDatabase

/**
 * The local side of SyncRepository (ServiceFactory2 case 1): the Room database its
 * transactions run in, its favorite_article DAO and its deleted_favorite DAO (the pending removals).
 */
class SyncDataSource(val database: KneeDatabase) {
    val dao: ArticleDao get() = database.favoriteDao()
    val pendingDao: DeletedFavoriteDao get() = database.deletedFavoriteDao()

    /** The removals kept for this owner until the server has them. */
    fun loadPending(owner: String): List<DeletedFavorite> = pendingDao.loadPending(owner)
}
