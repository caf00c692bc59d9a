package unnamed

/**
 * Written from its callers (VariantHolder's and NoteSyncCoroutine's move of older notes into
 * Reading Notes, VariantHolder naming it LocalNote): an older article note as it is imported, its
 * UUID, the article it belongs to (null when none), the title to file it under, its text, its
 * times in milliseconds and its owner.
 */
data class LegacyNote(
    @JvmField val uuid: String,
    @JvmField val articleId: Int?,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val owner: ReadingOwner,
)
