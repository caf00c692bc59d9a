/*
 * Serializable feedback payload: the text is required, while contact and device details are
 * optional, the latter under the key "device_info".
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    val content: String,
    val contact: String? = null,
    @SerialName("device_info") val deviceInfo: String? = null,
)
