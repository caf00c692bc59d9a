/*
 * Groups the serializable disk record, which carries only a revision string.
 */
package net.lorlavan.knee.data.official

import kotlinx.serialization.Serializable

/**
 * 公版本地快照的磁盘 JSON schema。
 */
object OfficialBookDisk {

    @Serializable
    data class Pointer(
        val revision: String,
    )
}
