/*
 * Decodes article states plus a total; missing fields become an empty list and zero.
 */
package net.lorlavan.knee.data.api

import kotlinx.serialization.Serializable

@Serializable
data class LibrarySyncResponse(
    val items: List<LibraryStatePayload> = emptyList(),
    val total: Int = 0,
)
