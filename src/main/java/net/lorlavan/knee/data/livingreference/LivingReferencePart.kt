/*
 * Serializable record of one reference part and the ordered entry ids it lists; JSON keys use
 * snake_case.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode to null, 0 or an empty list.
 */
@Serializable
data class LivingReferencePart(
    val id: Int,
    val slug: String,
    val title: String,
    val subtitle: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
    @SerialName("entry_ids") val entryIds: List<String> = emptyList(),
)
