/*
 * Serializable holder for an App Store URL read from JSON key app_store_url.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IosUpdate(
    @SerialName("app_store_url") val appStoreUrl: String = "",
)
