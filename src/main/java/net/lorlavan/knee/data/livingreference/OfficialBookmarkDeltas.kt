/*
 * Serializable map from owner key to OfficialBookmarkDelta; a missing field decodes as empty.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
internal data class OfficialBookmarkDeltas(
    @JvmField val owners: Map<String, OfficialBookmarkDelta> = emptyMap(),
)
