package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "text" holds the heading text. All three fields are required.
 */
@Serializable
data class CanonicalSectionHeading(
    @JvmField val id: String,
    @SerialName("text") @JvmField val text: String,
    val level: Int,
)
