package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "text" maps to title. All three fields are required.
 */
@Serializable
data class CanonicalSectionHeading(
    @JvmField val id: String,
    @SerialName("text") val title: String,
    val level: Int,
)
