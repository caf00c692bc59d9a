/*
 * Holds a decoded user; display_name maps to displayName, and hospital and phone default to null.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: Int,
    val username: String,
    @SerialName("display_name") val displayName: String,
    val hospital: String? = null,
    val phone: String? = null,
)
