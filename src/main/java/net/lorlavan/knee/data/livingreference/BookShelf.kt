/*
 * Wraps serializable book summaries; validate throws IllegalArgumentException at the first broken
 * rule, and an empty list passes.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable
import unnamed.isValidSlug

@Serializable
data class BookShelf(
    val items: List<BookSummary> = emptyList(),
) {
    fun validate() {
        // Duplicate slugs shrink the set, failing.
        require(items.map { it.slug }.toSet().size == items.size)
        items.forEach { summary ->
            require(summary.slug.isValidSlug())
            require(summary.title.isNotBlank())
            require(summary.entryCount >= 0)
        }
    }
}
