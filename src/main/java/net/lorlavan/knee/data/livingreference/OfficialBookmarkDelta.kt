/*
 * Serializable delta holding a suppress flag and per-key booleans, which default to false and
 * empty.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
data class OfficialBookmarkDelta(
    @JvmField val suppress: Boolean = false,
    @JvmField val want: Map<String, Boolean> = emptyMap(),
)
