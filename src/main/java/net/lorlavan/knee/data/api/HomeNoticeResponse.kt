package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but notice must be present; an absent notice decodes as null.
 */
@Serializable
data class HomeNoticeResponse(
    @SerialName("schema_version") val schemaVersion: Int,
    @SerialName("server_time") val serverTime: String,
    @SerialName("server_date") val serverDate: String,
    val timezone: String,
    @SerialName("valid_until") val validUntil: String,
    val notice: HomeNoticeDto? = null,
)
