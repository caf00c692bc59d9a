/*
 * Serializable node in a book catalog tree, read from snake_case JSON keys, linking to a parent by
 * id and optionally to an entry by slug. Omitted keys take the defaults below. @JvmField exposes
 * the marked properties to Java as plain fields.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookCatalogNode(
    @JvmField val id: String,
    @SerialName("parent_id")
    @JvmField val parentId: String? = null,
    val title: String,
    @SerialName("display_number")
    val displayNumber: String = "",
    @SerialName("sort_order")
    @JvmField val sortOrder: Int = 0,
    @SerialName("entry_slug")
    @JvmField val entrySlug: String? = null,
    @JvmField val slug: String? = null,
    val kind: String = "section",
    val icon: String = "",
    @JvmField val subtitle: String? = null,
    val keywords: List<String> = emptyList(),
    @JvmField val available: Boolean = false,
    @SerialName("published_count")
    @JvmField val publishedCount: Int = 0,
) {
    /**
     * Builds a node in code that is marked available with one published entry. Every other field
     * keeps its default, so for example parentId is null and kind is "section".
     */
    constructor(sortOrder: Int, id: String, title: String, entrySlug: String?) : this(
        id = id,
        title = title,
        sortOrder = sortOrder,
        entrySlug = entrySlug,
        available = true,
        publishedCount = 1,
    )
}
