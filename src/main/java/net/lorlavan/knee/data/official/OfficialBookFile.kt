/*
 * Serializable metadata for one file: name, SHA-256 digest, byte size, and optional mime and
 * revision.
 */
package net.lorlavan.knee.data.official

import kotlinx.serialization.Serializable

@Serializable
data class OfficialBookFile(
    val name: String,
    val sha256: String,
    val bytes: Long,
    val mime: String? = null,
    val revision: String? = null,
)
