/*
 * Request body for registering an account; the display name is written under the JSON key
 * "display_name".
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hospital and phone default to null, so callers may leave them out.
 */
@Serializable
data class RegisterRequest(
    val username: String,
    val password: String,
    @SerialName("display_name") val displayName: String,
    val hospital: String? = null,
    val phone: String? = null
)
