/*
 * Serializable wrapper holding a single required status string from JSON.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class OkResponse(val status: String)
