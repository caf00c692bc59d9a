/*
 * Serializable cache record pairing a bundle with an optional etag and model version.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
data class LivingReferenceCacheEnvelope(
    val bundle: LivingReferenceBundle,
    val etag: String? = null,
    val modelVersion: Int = 0,
)
