/*
 * Wraps an optional notice with a schema version and server timing metadata. Decoding fails if the
 * key for any non-null field is absent, while a missing notice becomes null.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeNoticeResponse(
    @SerialName("schema_version") @JvmField val schemaVersion: Int,
    @SerialName("server_time") @JvmField val serverTime: String,
    @SerialName("server_date") @JvmField val serverDate: String,
    @JvmField val timezone: String,
    @SerialName("valid_until") @JvmField val validUntil: String,
    @JvmField val notice: HomeNoticeDto? = null,
)
