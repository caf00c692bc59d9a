/*
 * Serializable id and title pair, used as a catalog section's subtopic entries.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
data class CatalogExtra(
    val id: String,
    val title: String,
)
