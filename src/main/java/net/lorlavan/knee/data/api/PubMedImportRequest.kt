/*
 * Serializable request carrying a pmid; JSON key is_in_reading_queue maps to isInReadingQueue,
 * defaulting to false.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubMedImportRequest(
    val pmid: String,
    @SerialName("is_in_reading_queue") val isInReadingQueue: Boolean = false,
)
