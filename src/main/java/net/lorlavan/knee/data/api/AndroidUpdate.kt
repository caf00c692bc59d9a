package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The android part of GET /api/version, as UpdateChecker reads it (field names inferred). */
@Serializable
data class AndroidUpdate(
    @SerialName("version_code") val versionCode: Int = 0,
    @SerialName("version_name") val versionName: String = "",
    @SerialName("apk_url") val apkUrl: String = "",
    val changelog: String = "",
    @SerialName("force_update_below") val forceUpdateBelow: Int = 0,
)
