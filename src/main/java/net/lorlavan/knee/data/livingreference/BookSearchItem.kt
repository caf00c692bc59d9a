/*
 * Holds one search hit decoded from snake_case JSON.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only entrySlug and title are required; absent nodeId, displayNumber and snippet decode as empty
 * strings, not null.
 */
@Serializable
data class BookSearchItem(
    @SerialName("entry_slug") @JvmField val entrySlug: String,
    @SerialName("node_id") val nodeId: String = "",
    @JvmField val title: String,
    @SerialName("display_number") @JvmField val displayNumber: String = "",
    @JvmField val snippet: String = "",
)
