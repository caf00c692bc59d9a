/*
 * Serializable reset reply; status is required, and a missing message decodes as null.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ResetRequestResponse(
    val status: String,
    val message: String? = null,
)
