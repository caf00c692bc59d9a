/*
 * Serializable reading spot: element index, text offset and a Double viewport offset.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
data class LivingReferenceReadingPoint(
    @JvmField val elementIndex: Int,
    @JvmField val textOffset: Int,
    @JvmField val viewportOffset: Double,
)
