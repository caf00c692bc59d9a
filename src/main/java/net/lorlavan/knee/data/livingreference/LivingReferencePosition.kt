/*
 * Serializable snapshot of a position inside the entry named by entrySlug; all other locating
 * fields are optional.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

/**
 * When updatedAt is omitted, including during decoding, it takes the current wall-clock
 * milliseconds.
 */
@Serializable
data class LivingReferencePosition(
    @JvmField val entrySlug: String,
    val headingAnchor: String? = null,
    val headingTitle: String? = null,
    val headingProgress: Double? = null,
    val scrollFraction: Double? = null,
    val readingPoint: LivingReferenceReadingPoint? = null,
    val contentFingerprint: String? = null,
    val anchorFormatVersion: Int? = null,
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
)
