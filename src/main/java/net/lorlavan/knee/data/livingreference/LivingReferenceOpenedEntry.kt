/*
 * Serializable record of which entry slug was opened and when.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
data class LivingReferenceOpenedEntry(
    val entrySlug: String,
    @JvmField val openedAt: Long
)
