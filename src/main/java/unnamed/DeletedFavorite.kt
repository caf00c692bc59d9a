package unnamed

/**
 * Written from its caller (LibraryActionTask kind 11): a row of knee.db's deleted_favorite table,
 * a favourite the owner removed, kept until the removal is synced.
 */
data class DeletedFavorite(
    @JvmField val articleId: Int,
    @JvmField val deletedAt: Long,
    @JvmField val owner: String,
)
