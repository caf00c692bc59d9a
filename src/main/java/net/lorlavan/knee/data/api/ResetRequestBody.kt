/*
 * Serializable request payload with a username and a contact, both required.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ResetRequestBody(
    val username: String,
    val contact: String,
)
