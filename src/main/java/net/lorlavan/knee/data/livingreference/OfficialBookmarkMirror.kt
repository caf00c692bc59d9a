/*
 * Serializable map from owner key to a list of strings, empty when absent.
 */
package net.lorlavan.knee.data.livingreference

import kotlinx.serialization.Serializable

@Serializable
internal data class OfficialBookmarkMirror(
    @JvmField val owners: Map<String, List<String>> = emptyMap(),
)
